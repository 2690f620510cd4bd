package app.duel

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import app.model.LeaderboardPlayer
import app.util.AppContext
import base.InputDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.FragmentLeaderboardBinding
import time.HttpClient

/**
 * The leaderboard page: the arena ranking (a tap on the timeliness tip reloads it), the players'
 * info sheets and the search by name, whose names are kept in the "players" preferences.
 */
class LeaderboardFragment : Fragment() {

    @JvmField
    val players = ArrayList<LeaderboardPlayer>()

    /** Rows bound until shortly after the first row get the enter animation, offset by position. */
    @JvmField
    var animateItems = true

    @JvmField
    var animationDelay = 30

    lateinit var binding: FragmentLeaderboardBinding

    val adapter by lazy { ThemeValueProvider(this, 3).invoke() as LeaderboardAdapter }

    private val clientLazy = lazy { HttpClient() }
    val client by clientLazy

    val prefs by lazy { ThemeValueProvider(this, 4).invoke() as SharedPreferences }

    /** Names found by the search, the latest first. */
    val history by lazy { searchHistory(prefs) }

    fun getViewModel(): DuelViewModel = AppContext.obtain(requireActivity(), DuelViewModel::class.java)

    suspend fun fetchLeaderboard() = runCatching { withContext(Dispatchers.IO, LeaderboardFetchCoroutine(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLeaderboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.appBar.setOnApplyWindowInsetsListener(
            LeaderboardInsetsListener(binding.appBar, Ref.IntRef().apply { element = -1 }, this)
        )
        getViewModel().bottomPadding.observe(viewLifecycleOwner, LeaderboardUiFunction(this, 0))
        getViewModel().followEvent.observe(viewLifecycleOwner, LeaderboardUiFunction(this, 1))
        binding.tvTimelinessTip.setOnClickListener { load() }
        binding.fabSearch.setOnClickListener {
            val dialog = InputDialog()
            dialog.setTitle(getText(R.string.search_player))
            dialog.setHint(getText(R.string.player_name))
            dialog.setSuggestions(history)
            @Suppress("UNCHECKED_CAST")
            InputDialog.setOnConfirm(dialog, SearchSubmitHandler(dialog, history, this) as (String) -> CharSequence?)
            dialog.show(parentFragmentManager, "search")
        }
        load()
    }

    fun load() = viewLifecycleOwner.lifecycleScope.launch(block = LeaderboardLoadCoroutine(this))

    override fun onDestroy() {
        super.onDestroy()
        if (clientLazy.isInitialized()) client.close()
    }

    companion object {
        /** fetchLeaderboard, as the compiled continuation LoadContinuation calls it. */
        @JvmStatic
        suspend fun loadLeaderboard(fragment: LeaderboardFragment): Any = fragment.fetchLeaderboard()

        /** The names the search found, the latest first, as stored in the "players" preferences [prefs]. */
        @JvmStatic
        fun searchHistory(prefs: SharedPreferences) =
            ArrayList(prefs.getString("search_history", "")!!.split('\n').filter { it.isNotEmpty() })
    }
}
