/*
 * Checks in a Robolectric activity that DismissListener.onDismiss clears the animation running on
 * a balloon's body view and calls the wrapped dismiss listener once. After that, a listener with a
 * null holder and a BalloonDismissTask run must leave the counter where it was.
 */
package app.balloon

import android.view.animation.AlphaAnimation
import androidx.activity.ComponentActivity
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonDismissListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DismissListenerTest {
    @Test
    fun closingThePopupStopsItsAnimationAndTellsTheHostIfAny() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val balloon = Balloon.Builder(activity).setText("tip").build()
        val body = balloon.bodyWindow.contentView
        // An animation is started here so that the assertNull below shows onDismiss cleared it,
        // not that none ever ran.
        body.startAnimation(AlphaAnimation(0f, 1f))
        var told = 0
        DismissListener(balloon, DismissCallbackHolder(object : OnBalloonDismissListener {
            override fun onBalloonDismiss() {
                told++
            }
        })).onDismiss()
        assertNull(body.animation)
        assertEquals(1, told)
        // A null holder must not throw, and neither this call nor the task below may reach the
        // first listener again, so told stays at 1.
        DismissListener(balloon, null).onDismiss()
        BalloonDismissTask(balloon).run()
        assertEquals(1, told)
    }
}
