package lanmetor.tool.mycard.util

import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.time.IdleStateHandler

/**
 * Reports when a view that is moving has settled: IdleStateHandler checks the view's top every
 * 66 ms and, once it has moved less than about 8 px, calls dispatchIdleState in the owner's scope.
 */
abstract class ViewIdleStateDetector(owner: LifecycleOwner) {
    val lifecycleScope = owner.lifecycleScope
    private val handler = IdleStateHandler(Looper.getMainLooper())

    abstract suspend fun dispatchIdleState(tag: Any?, idle: Boolean)

    fun watch(view: View, tag: Any?) {
        val message = Message.obtain(handler, 0, view.top, 0, Callback(this, view, tag))
        handler.sendMessageDelayed(message, 66)
    }

    class Callback(val host: ViewIdleStateDetector, val view: View, val tag: Any?)
}
