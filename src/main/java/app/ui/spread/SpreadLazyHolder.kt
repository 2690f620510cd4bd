/*
 * Builds one of three values for a spread container, chosen by kind: its single button child, a
 * fill paint copied from its paint, or a float array sized by its point count.
 */
package app.ui.spread

import android.graphics.Paint
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Lambda
import lanmetor.tool.mycard.ui.MaterialButtonSpreadContainer

class SpreadLazyHolder(val container: MaterialButtonSpreadContainer, val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Throws IllegalStateException unless the container holds exactly one child.
            check(container.childCount == 1)
            container.getChildAt(0) as MaterialButton
        }
        1 -> Paint(container.paint).apply {
            color = container.fillColor
            style = Paint.Style.FILL
        }

        else -> FloatArray(container.pointCount)
    }
}
