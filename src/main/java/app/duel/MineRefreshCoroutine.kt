/*
 * Suspending block that reloads the signed-in user's stats into the fragment's views while its
 * login and reload buttons are disabled, and can toast success or failure. A null result from
 * fetchStats counts as failure and leaves the shown values unchanged.
 */
package app.duel

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import app.util.ResourceUtils
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MineFragment

class MineRefreshCoroutine(val fragment: MineFragment, val notifyResult: Boolean, unused: Any? = null) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = fragment.binding
        fragment.isRefreshing = false
        binding.btnLogInOut.isEnabled = false
        binding.btnReload.isEnabled = false
        // This throws if no session manager is set, so one must exist before this block runs.
        val sessionManager = fragment.viewModel.sessionManager!!
        val stats = sessionManager.client.fetchStats()

        if (stats != null) {
            val current = fragment.binding
            current.tvRank.text = stats.rank.toString()
            current.tvPt.text = stats.pt.toInt().toString()
            current.tvExp.text = stats.exp.toInt().toString()
            var text = current.tvStats
            val arr = arrayOf(stats.matchCount, stats.winCount, stats.loseCount, stats.drawCount)
            // The spread passes the four counts to format_stats as separate arguments in match,
            // win, lose, draw order.
            text.text = ResourceUtils.formatString(R.string.format_stats, *arr)
            text = current.tvWinRate
            val arg = stats.winRate
            text.setText(ResourceUtils.formatString(R.string.format_percent, arg))

            if (notifyResult) {
                ResourceUtils.showToast(Toast.LENGTH_SHORT, R.string.refresh_successfully)
            }
        } else {
            if (notifyResult) {
                ResourceUtils.showToast(Toast.LENGTH_SHORT, R.string.refresh_failed)
            }
        }

        fragment.isRefreshing = true
        // isRefreshing was just set to true, so reload ends up enabled exactly when isFirstLoad is
        // true, the same as the login button.
        binding.btnLogInOut.isEnabled = fragment.isFirstLoad
        binding.btnReload.isEnabled = fragment.isFirstLoad && fragment.isRefreshing
    }
}
