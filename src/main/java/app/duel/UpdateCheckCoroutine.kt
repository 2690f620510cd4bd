/*
 * Suspending block run from the about dialog that checks for an app update. When a newer version
 * code is found, it offers a download dialog with the version, size and changelog. Otherwise it
 * toasts that there is no new version or that the check failed. The update button is re-enabled at
 * the end whichever way the check went.
 */
package app.duel

import android.text.format.Formatter
import android.widget.Toast
import androidx.core.text.parseAsHtml
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import app.util.ResourceUtils
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogAboutBinding

class UpdateCheckCoroutine(
    val receiver: AboutDialogFragment,
    val binding: DialogAboutBinding,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = receiver.updateChecker.checkForUpdate()
        result.onSuccess { info ->
            // 23 is the version code this build compares against
            if ((info.versionCode.toIntOrNull() ?: -1) > 23) {
                MaterialAlertDialogBuilder(receiver.requireContext())
                    .setTitle(R.string.has_updates)
                    .setMessage(
                        ResourceUtils.formatString(
                            R.string.html_updates_info,
                            info.versionName,
                            Formatter.formatFileSize(receiver.requireContext(), info.apk.size),
                            info.changelog.replace("\n", "<br>")
                        ).parseAsHtml()
                    )
                    .setPositiveButton(R.string.download, DialogClickListener(0, receiver))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            } else {
                ResourceUtils.showToast(Toast.LENGTH_SHORT, R.string.no_new_version)
            }
        }
        // This is checked separately from onSuccess, so exactly one of the two branches reacts to
        // the result.
        if (result.exceptionOrNull() != null) {
            ResourceUtils.showToast(Toast.LENGTH_SHORT, R.string.check_update_failed)
        }
        binding.btnUpdate.setEnabled(true)
    }
}
