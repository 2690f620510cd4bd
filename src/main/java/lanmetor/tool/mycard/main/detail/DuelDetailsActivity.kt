/*
 * Shows one duel passed in the launching intent. onCreate reads the duel, fills in both player
 * names and gives each star its own follow listener. It then calls onFollowStateChanged once, so
 * the stars match the stored follow state before any tap.
 */
package lanmetor.tool.mycard.main.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.duel.FollowClickListener
import app.model.DuelInfo
import app.player.TagStore
import ext.setTooltip
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.ActivityDuelDetailsBinding

/** One duel (the extra mycard.extra.DUEL): both players, each with a star to follow or unfollow. */
class DuelDetailsActivity : AppCompatActivity() {

    lateinit var duel: DuelInfo

    private lateinit var binding: ActivityDuelDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry EXTRA_DUEL; without it, the cast of null to DuelInfo throws.
        duel = intent.getSerializableExtra(EXTRA_DUEL) as DuelInfo
        binding = ActivityDuelDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvPlayer1.text = duel.player1Name
        binding.tvPlayer2.text = duel.player2Name
        // Both listeners get this activity and the same last argument; only the player name and
        // the star differ.
        binding.ibStar1.setOnClickListener(FollowClickListener(duel.player1Name, binding.ibStar1, this, 1))
        binding.ibStar2.setOnClickListener(FollowClickListener(duel.player2Name, binding.ibStar2, this, 1))
        onFollowStateChanged()
    }

    /** Shows both stars as TagStore has them (one player may be on both sides). */
    fun onFollowStateChanged() {
        for ((name, star) in listOf(duel.player1Name to binding.ibStar1, duel.player2Name to binding.ibStar2)) {
            star.isActivated = TagStore.isFollowed(name)
            // isActivated is set first, so a followed player's star offers unfollow and an
            // unfollowed player's star offers follow.
            setTooltip(star, getText(if (star.isActivated) R.string.unfollow else R.string.follow))
        }
    }

    companion object {
        const val EXTRA_DUEL = "mycard.extra.DUEL"
    }
}
