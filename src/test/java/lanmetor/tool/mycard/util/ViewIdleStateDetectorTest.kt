/*
 * Checks ViewIdleStateDetector through a subclass whose dispatchIdleState records each tag and
 * idle flag in reports. The watched view sits in a resumed, visible activity. nextCheck advances
 * the paused main looper by 66 ms, which the tests treat as one polling step. A view that moves 8
 * pixels in one step is not reported, while a move of 7 is reported idle once only. A detached
 * view produces no report.
 */
package lanmetor.tool.mycard.util

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewIdleStateDetectorTest {
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
    private val view = View(controller.get())
    private val reports = mutableListOf<Pair<Any?, Boolean>>()
    private val detector = object : ViewIdleStateDetector(controller.get()) {
        override suspend fun dispatchIdleState(tag: Any?, idle: Boolean) {
            reports += tag to idle
        }
    }

    init {
        controller.get().setContentView(FrameLayout(controller.get()).apply { addView(view) })
        // The view is attached and shown before any test calls watch.
        controller.start().resume().visible()
    }

    private fun nextCheck() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(66))

    @Test
    fun movingViewIsReportedIdleOnceItMovesLessThanEightPixels() {
        detector.watch(view, "list")
        view.offsetTopAndBottom(8)
        // A move of 8 is not less than eight, so nothing is reported yet.
        nextCheck()
        assertEquals(emptyList<Any>(), reports)
        view.offsetTopAndBottom(7)
        nextCheck()
        assertEquals(listOf<Pair<Any?, Boolean>>("list" to true), reports)
        // A further step without movement adds nothing: idle is reported only once.
        nextCheck()
        assertEquals(1, reports.size)
    }

    @Test
    fun detachedViewEndsPollingWithoutAReport() {
        detector.watch(view, "list")
        (view.parent as ViewGroup).removeView(view)
        // Three steps leave room for a report that never comes once the view is detached.
        repeat(3) { nextCheck() }
        assertEquals(emptyList<Any>(), reports)
    }
}
