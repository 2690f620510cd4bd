/*
 * A suspend lambda that waits until the dialog's lifecycle is at least STARTED, then turns the
 * negative button into a delete action. The button takes label as its text, the theme's colorError
 * for both outline and text, and a click handler that calls the listener and then dismisses the
 * dialog.
 */
package input

import android.content.res.ColorStateList
import androidx.lifecycle.withStarted
import com.google.android.material.color.MaterialColors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import lanmetor.tool.mycard.R
import tags.TagDeleteListener

/** Turns the negative button of [dialog] into a delete button, in the error colour. */
class DeleteTagCoroutine(
    val dialog: TagInputDialog,
    val label: CharSequence,
    val listener: TagDeleteListener,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.lifecycle.withStarted {
            val button = dialog.binding.btnNegative
            val errorColor = ColorStateList.valueOf(MaterialColors.getColor(button, R.attr.colorError))
            button.text = label
            button.strokeColor = errorColor
            button.setTextColor(errorColor)
            button.setOnClickListener {
                listener.onClick(it)
                dialog.dismiss()
            }
        }
    }
}
