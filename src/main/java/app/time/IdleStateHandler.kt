/*
 * Polls a view's top position on the handler's looper until it stops changing, then reports the
 * callback's tag as idle through the host's lifecycle scope.
 */
package app.time

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlin.math.abs
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.util.ViewIdleStateDetector

class IdleStateHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val callback = msg.obj as ViewIdleStateDetector.Callback
        // A detached view ends the polling with no idle report.
        if (!callback.view.isAttachedToWindow) {
            return
        }
        val now = callback.view.top
        // arg1 carries the last top seen; a change of 7.9199996 or more reposts a copy after 66
        // ms, e.g. 100 to 110 keeps polling while 100 to 104 reports idle.
        if (abs(msg.arg1 - now) >= 7.9199996f) {
            // still moving: check again later against the new position
            val message = Message.obtain(msg)
            message.arg1 = now
            sendMessageDelayed(message, 66)
        } else {
            val host = callback.host
            host.lifecycleScope.launch {
                host.dispatchIdleState(callback.tag, true)
            }
        }
    }
}
