package input

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.withStarted
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Once the user edits the tag again, the refusal shown under it goes. */
class ObserveTagsCoroutine(val dialog: TagInputDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.lifecycle.withStarted {
            dialog.binding.etInput.doAfterTextChanged { dialog.binding.tilInput.error = null }
        }
    }
}
