/*
 * A suspend lambda that waits until the dialog is at least STARTED, then shows a counter against
 * maxLength and adds a LengthFilter, so typed or pasted text is cut off at maxLength.
 */
package input

import android.text.InputFilter
import androidx.lifecycle.withStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Limits the tag typed into [dialog] to [maxLength] characters and shows the count. */
class ValidateTagCoroutine(val dialog: TagInputDialog, val maxLength: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.lifecycle.withStarted {
            dialog.binding.tilInput.isCounterEnabled = true
            dialog.binding.tilInput.counterMaxLength = maxLength
            // Assigning the array replaces any filters the field had before.
            dialog.binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }
}
