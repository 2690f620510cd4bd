/*
 * Suspending block that requests the arena user list, sorted by the o=pt query, through the
 * fragment's shared HTTP client and deserializes the response body into leaderboard players.
 */
package app.duel

import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.CoroutineScope
import app.model.LeaderboardPlayer

class LeaderboardFetchCoroutine(val receiver: LeaderboardFragment) :
    suspend (CoroutineScope) -> List<LeaderboardPlayer> {

    override suspend fun invoke(scope: CoroutineScope): List<LeaderboardPlayer> {
        val response = receiver.client.get("https://sapi.moecube.com:444/ygopro/arena/users?o=pt")
        return response.body()
    }
}
