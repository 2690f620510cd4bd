package lanmetor.tool.mycard.outer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.util.AppContext
import app.util.ResourceUtils
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.ActivityCrashReportBinding

/**
 * Shows the stack trace of the crash that ended the app: it can be copied, or the app started
 * again. [install] makes every uncaught exception open it.
 */
class CrashReportActivity : AppCompatActivity() {

    val binding by lazy { ActivityCrashReportBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val report = intent.getStringExtra(EXTRA_REPORT).orEmpty()
        binding.tvReport.text = report
        binding.btnCopy.setOnClickListener {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("crash report", report))
            ResourceUtils.toast(Toast.LENGTH_SHORT, R.string.report_copied)
        }
        binding.btnRestart.setOnClickListener {
            startActivity(packageManager.getLaunchIntentForPackage(packageName)!!
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    companion object {
        const val EXTRA_REPORT = "mycard.extra.CRASH_REPORT"

        private var installed = false

        /** Opens this screen on any uncaught exception, then lets the handler before it end the app. */
        @JvmStatic
        fun install() {
            if (installed) return
            installed = true
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                AppContext.app.startActivity(Intent(AppContext.app, CrashReportActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(EXTRA_REPORT, error.stackTraceToString()))
                previous?.uncaughtException(thread, error)
            }
        }
    }
}
