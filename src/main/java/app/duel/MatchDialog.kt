package app.duel

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.ViewRunnable
import androidx.lifecycle.lifecycleScope
import base.BaseBindingDialog
import io.ktor.client.plugins.HttpTimeout
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogMatchBinding
import time.HttpClient
import time.HttpEngine
import java.util.Locale

/**
 * Quick match: asks for an athletic match in the signed-in user's name and shows the wait, with
 * the expected one once the server's statistics came; the room answered starts the game client.
 * Dismissing it ends the request, which then counts as cancelled.
 */
class MatchDialog : BaseBindingDialog<DialogMatchBinding>() {

    private val engine = HttpEngine()

    /** How long the match request may wait for an answer (ms). */
    @JvmField
    var timeout = 120_000L

    val client by lazy { HttpClient(engine).config { install(HttpTimeout) { socketTimeoutMillis = timeout } } }

    val locale: String = Locale.getDefault().toLanguageTag()

    @JvmField
    val startTime = System.currentTimeMillis()

    /** The mean wait in seconds that the server's statistics give, -1 while unknown; athleticStats is its other name. */
    @JvmField
    var expectedDuration = -1f

    var athleticStats by this::expectedDuration

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Shows the wait every second (ViewRunnable's case 12). */
    @JvmField
    val refreshTask: Runnable = ViewRunnable(12, this)

    override fun onInitViews(savedInstanceState: Bundle?) {
        refreshTask.run()
        lifecycleScope.launch { MatchDialogUpdater(this@MatchDialog).run() }
        // In the activity's scope, so that a dismissal ends the request (cancelled) rather than this coroutine.
        requireActivity().lifecycleScope.launch { MatchRequestHandler(this@MatchDialog).run() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handler.removeCallbacks(refreshTask)
        client.cancel()
        engine.close()
    }
}
