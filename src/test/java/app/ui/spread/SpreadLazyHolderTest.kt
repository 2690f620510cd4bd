/*
 * Checks that MaterialButtonSpreadContainer takes its single MaterialButton child as its button
 * and keeps its two paints apart. fillPaint becomes a filled paint in fillColor, while paint keeps
 * the stroke style set here, and points is sized to pointCount. JUnit builds a new instance for
 * each test, so each test gets a fresh themed context and an empty container.
 */
package app.ui.spread

import android.graphics.Color
import android.graphics.Paint
import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.ui.MaterialButtonSpreadContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpreadLazyHolderTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val container = MaterialButtonSpreadContainer(context).apply {
        fillColor = Color.BLUE
        paint.style = Paint.Style.STROKE
    }

    @Test
    fun spreadFillsInTheFillColourAroundTheOneButton() {
        val button = MaterialButton(context)
        container.addView(button)
        assertSame(button, container.button)
        assertEquals(Paint.Style.FILL, container.fillPaint.style)
        assertEquals(Color.BLUE, container.fillPaint.color)
        assertEquals(Paint.Style.STROKE, container.paint.style)
        assertEquals(container.pointCount, container.points.size)
    }

    @Test(expected = IllegalStateException::class)
    fun aContainerWithTwoChildrenHasNoButton() {
        container.addView(MaterialButton(context))
        container.addView(MaterialButton(context))
        // Reading button with two children throws IllegalStateException, which the expected
        // attribute turns into a pass.
        container.button
    }
}
