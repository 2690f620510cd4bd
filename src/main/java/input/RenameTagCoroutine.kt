package input

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Puts the tag being renamed into the input of [dialog]. */
class RenameTagCoroutine(val dialog: TagInputDialog, val tag: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.setText(tag)
    }
}
