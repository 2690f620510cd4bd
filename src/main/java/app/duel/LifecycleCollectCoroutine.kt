package app.duel

import androidx.lifecycle.withCreated
import kotlinx.coroutines.CoroutineScope

class LifecycleCollectCoroutine(val dialog: PlayerInfoDialog, val callback: (String) -> Unit) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Registers the callback once the dialog has been created at least
        dialog.lifecycle.withCreated {
            // If the dialog is destroyed before reaching CREATED, the callback is never set.
            dialog.getPlayerInfoModel().callback = callback
        }
    }
}
