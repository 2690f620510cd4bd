/*
 * Suspending block that fetches a player on the IO dispatcher, stores the result in the view
 * model's LiveData back on the calling context, and then fires the view model's callback.
 */
package app.duel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveDataLoadCoroutine(val viewModel: PlayerViewModel, val name: String) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.nameData
        liveData.value = withContext(Dispatchers.IO, ApiFetchCoroutine(viewModel, name))

        val names = viewModel.nameData.value
        // Notify the listener only when the player was found
        if (names != null) {
            viewModel.callback?.invoke(viewModel.playerName)
        }
    }
}
