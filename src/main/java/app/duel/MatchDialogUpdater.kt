/*
 * Fetches a plain-text number from the match stats endpoint on the IO dispatcher. If the number
 * parses as a Float, it is stored on the dialog and the refresh task runs at once. Network errors
 * and bodies that are not numbers (toFloat throws NumberFormatException) are caught by runCatching
 * and only printed.
 */
package app.duel

import android.view.ViewGroup

import ext.applySystemInsets
import ext.log
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lanmetor.tool.mycard.databinding.DialogMatchBinding
import app.duel.MatchDialog as MatchViewModel

class MatchDialogUpdater(private val viewModel: MatchViewModel) {


    suspend fun run() {
        withContext(Dispatchers.IO) {
            runCatching {
                val body = viewModel.client.get("https://sapi.moecube.com:444/ygopro/match/stats/athletic")
                    .bodyAsText()
                body.toFloat()
            }
        }.onSuccess {
            viewModel.athleticStats = it
            log(4, (viewModel.binding as DialogMatchBinding).root.height.toString())
            // The queued refreshTask is removed before the direct run, so it does not run again
            // from the handler queue.
            viewModel.handler.removeCallbacks(viewModel.refreshTask)
            viewModel.dialog?.findViewById<ViewGroup>(android.R.id.content)?.applySystemInsets()
            viewModel.refreshTask.run()
        }.onFailure { it.printStackTrace() }
    }
}
