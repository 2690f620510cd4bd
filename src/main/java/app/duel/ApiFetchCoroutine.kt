/*
 * Suspending block that asks the view model's repository for a player by name and returns that
 * player, or null.
 */
package app.duel

import kotlinx.coroutines.CoroutineScope
import lanmetor.tool.mycard.model.Player as PlayerNames

class ApiFetchCoroutine(val viewModel: PlayerViewModel, val name: String) :
    suspend (CoroutineScope) -> PlayerNames? {

    override suspend fun invoke(scope: CoroutineScope): PlayerNames? {
        return viewModel.repository.fetchPlayer(name)
    }
}
