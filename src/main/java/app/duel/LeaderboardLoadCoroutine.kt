/*
 * Suspending block that refreshes the leaderboard screen: it fades in a loading mask, fetches the
 * list through the fragment, and on success swaps the fragment's player list and updates the
 * adapter. A failure keeps the old list and only changes the tip text. The mask is hidden at the
 * end on both paths.
 */
package app.duel

import android.animation.ObjectAnimator
import android.transition.Fade
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import ext.beginDelayedTransition
import kotlinx.coroutines.CoroutineScope
import app.util.AppContext
import app.util.ResourceUtils
import lanmetor.tool.mycard.R

class LeaderboardLoadCoroutine(
    val receiver: LeaderboardFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        receiver.binding.tvTimelinessTip.text = AppContext.app.getText(R.string.loading_leaderboard)
        receiver.binding.mask.isVisible = true
        ObjectAnimator.ofFloat(receiver.binding.mask, View.ALPHA, 0.0f, 1.0f).start()
        val result = receiver.fetchLeaderboard()

        val error = result.exceptionOrNull()
        if (error != null) {
            error.printStackTrace()
            receiver.binding.tvTimelinessTip.setText(AppContext.app.getText(R.string.prompt_load_failed))
        }

        result.onSuccess { players ->
            val oldPlayers = ArrayList(receiver.players)
            receiver.players.clear()
            receiver.players.addAll(players)

            // No adapter means this is the first load, so attaching it renders the full list with
            // no diff and no toast.
            if (receiver.binding.rvLeaderboard.getAdapter() == null) {
                receiver.binding.rvLeaderboard.setAdapter(receiver.adapter)
            } else {
                // Passing true lets DiffUtil detect moved rows, so reordered players animate as
                // moves.
                val diff = DiffUtil.calculateDiff(DiffCallback(oldPlayers, players), true)
                diff.dispatchUpdatesTo(receiver.adapter)

                ResourceUtils.showToast(Toast.LENGTH_SHORT, R.string.loaded_successfully)
            }

            receiver.binding.tvTimelinessTip.setText(
                ResourceUtils.formatString(
                    R.string.format_timeliness,
                    AppContext.formatTime(System.currentTimeMillis())
                )
            )
        }

        receiver.binding.root.beginDelayedTransition(Fade())
        receiver.binding.mask.isVisible = false
    }
}
