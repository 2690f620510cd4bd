/*
 * Drives CardHelper on a themed MaterialCardView. One test reads the insets of layer 2, the
 * checked icon, for two gravities; the other follows the check animation's duration and the
 * content drawable's alpha.
 */
package app.cardview

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.Gravity
import com.google.android.material.card.MaterialCardView
import lanmetor.tool.mycard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CardHelperTest {
    private val card = MaterialCardView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    private val helper = CardHelper(card, null).apply {
        rippleColor = ColorStateList.valueOf(Color.GRAY)
        setContentDrawable(ColorDrawable(Color.RED))
        getCardLayers()
        checkedIconMargin = 8
        checkedIconSize = 24
    }

    /**
     * Recomputes the icon insets for a card of the given size and returns them as left, top,
     * right, bottom.
     */
    private fun iconInsets(width: Int, height: Int): List<Int> {
        helper.updateCheckedIconInsets(width, height)
        return helper.cardLayers.run {
            listOf(getLayerInsetLeft(2), getLayerInsetTop(2), getLayerInsetRight(2), getLayerInsetBottom(2))
        }
    }

    @Test
    fun checkedIconSitsInTheCornerItsGravityNames() {
        helper.gravity = Gravity.END or Gravity.BOTTOM
        // With icon size 24 and margin 8 on a 200 by 100 card, the end and bottom sides get the
        // margin, and the far sides get 200 - 24 - 8 = 168 and 100 - 24 - 8 = 68.
        assertEquals(listOf(168, 68, 8, 8), iconInsets(200, 100))
        helper.gravity = Gravity.TOP or Gravity.START
        // Top and start mirror this: the margins move to left and top, and 168 and 68 to the far
        // sides.
        assertEquals(listOf(8, 8, 168, 68), iconInsets(200, 100))
    }

    @Test
    fun checkingFadesTheIconInFromWhereItStands() {
        assertEquals(0, helper.contentDrawable.alpha)
        helper.checkedProgress = 0.4f
        helper.setCheckedWithAnimation(true, true)
        // Starting from progress 0.4, the animation covers only the remaining 60 percent, so its
        // duration is showDurationMs times 0.6.
        assertEquals((helper.showDurationMs * (1f - 0.4f)).toLong(), helper.checkAnimator.duration)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(255, helper.contentDrawable.alpha)
        assertEquals(1f, helper.checkedProgress)
        // Unchecking without animation puts the alpha straight back to 0.
        helper.setCheckedWithAnimation(false, false)
        assertEquals(0, helper.contentDrawable.alpha)
    }
}
