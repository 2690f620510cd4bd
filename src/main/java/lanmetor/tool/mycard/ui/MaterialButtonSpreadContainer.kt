package lanmetor.tool.mycard.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.button.MaterialButton
import app.ui.spread.SpreadLazyHolder

/**
 * Wraps exactly one MaterialButton and holds what its spread shape is drawn with: the outline
 * paint, a fill colour and the number of points.
 */
class MaterialButtonSpreadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var fillColor = 0
    var pointCount = 8

    private val buttonLazy = lazy(SpreadLazyHolder(this, 0))
    private val fillPaintLazy = lazy(SpreadLazyHolder(this, 1))
    private val pointsLazy = lazy(SpreadLazyHolder(this, 2))

    val button get() = buttonLazy.value as MaterialButton
    val fillPaint get() = fillPaintLazy.value as Paint
    val points get() = pointsLazy.value as FloatArray
}
