package app.ui.dialog

import android.widget.Toast
import app.model.PrescriptInfo
import app.util.ResourceUtils
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import time.HttpClient
import time.HttpEngine
import java.io.File
import kotlin.coroutines.Continuation

/** Where the server describes the current package of pre-release scripts. */
const val PRESCRIPTS_URL = "https://sapi.moecube.com:444/ygopro/prescripts"

/** Loads the package's info into the dialog; a failure only toasts, so the next tap tries again. */
class LoadPrescriptsTask(val dialog: DownloadPrescriptDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val info = runCatching {
            HttpEngine().use { HttpClient(it).use { client -> client.get(PRESCRIPTS_URL) { expectSuccess = true }.body<PrescriptInfo>() } }
        }
        info.onSuccess { dialog.setPrescriptInfo(it) }
            .onFailure { ResourceUtils.showToast(Toast.LENGTH_SHORT, R.string.network_error_or_server_error) }
    }
}

/**
 * Downloads the package into the app's files (refused when the size differs from the info), toasts
 * where it went or the failure, and gives the download button back.
 */
class DownloadPrescriptsTask(val dialog: DownloadPrescriptDialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val info = dialog.prescriptInfo!!
        val dir = dialog.requireContext().getExternalFilesDir(null) ?: dialog.requireContext().filesDir
        val saved = runCatching {
            val bytes = HttpEngine().use { HttpClient(it).use { client -> client.get(info.url) { expectSuccess = true }.readRawBytes() } }
            check(bytes.size.toLong() == info.size) { "got ${bytes.size} of ${info.size} bytes" }
            withContext(Dispatchers.IO) { File(dir, info.url.substringAfterLast('/')).apply { writeBytes(bytes) } }
        }
        saved.onSuccess { ResourceUtils.showToast(Toast.LENGTH_SHORT, ResourceUtils.formatString(R.string.format_downloaded_to, it.path)) }
            .onFailure { ResourceUtils.showToast(Toast.LENGTH_SHORT, R.string.download_failed) }
        dialog.binding.btnDownload.apply {
            setText(R.string.download)
            isEnabled = true
        }
    }
}
