/*
 * Asks the match server for an athletic-arena room on the IO dispatcher, using HTTP Basic
 * credentials built from the stored account, and decodes the reply into a MatchResult. On success
 * it passes the room's address, port and password to callYgo. On failure it shows a toast chosen
 * by exception type. In both cases the dialog is dismissed last.
 */
package app.duel

import android.util.Base64
import android.widget.Toast

import app.account.AccountManager as Identity
import account.LoginDialog
import ext.callYgo
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import app.util.ResourceUtils.toast

import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.model.MatchResult
import app.duel.MatchDialog as MatchViewModel

class MatchRequestHandler(private val viewModel: MatchViewModel) {


    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            runCatching {
                viewModel.client.post("https://sapi.moecube.com:444/ygopro/match") {
                    parameter("arena", "athletic")
                    parameter("locale", viewModel.locale)
                    val user = Identity.require()
                    // The header is "username:password" Base64-encoded. NO_WRAP keeps line breaks
                    // out of the header value.
                    val credentials = (user.username + ":" + user.password).toByteArray()
                    header("Authorization", "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP))
                }.body<MatchResult>()
            }
        }
        result.onSuccess { matchResult ->
            val activity = viewModel.requireActivity()
            // Users who are not logged in join the match once the login succeeds
            if (!Identity.hasLoggedIn()) {
                val loginDialog = LoginDialog()
                loginDialog.onLoginSuccess = {
                    callYgo(Identity.userName(), matchResult.address, matchResult.port, matchResult.password)
                }
                // Shown through the activity's fragment manager rather than this dialog's, so the
                // dismiss at the end does not take the login dialog down with it.
                loginDialog.show(activity.supportFragmentManager, "login")
                toast(Toast.LENGTH_SHORT, R.string.pls_login_first)
            } else {
                callYgo(Identity.userName(), matchResult.address, matchResult.port, matchResult.password)
            }
        }.onFailure { t ->
            t.printStackTrace()
            // 0 is the value of Toast.LENGTH_SHORT.
            toast(
                0,
                when (t) {
                    is TimeoutCancellationException, is SocketTimeoutException, is TimeoutException -> R.string.request_timed_out
                    is CancellationException -> R.string.match_cancelled
                    else -> R.string.network_error_or_server_error
                }
            )
        }
        // Runs after either branch, once the login dialog or the toast has been shown.
        viewModel.dismiss()
    }
}
