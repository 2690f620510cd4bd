package app.duel

import app.account.AccountManager
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable

/** The signed-in user's arena standing: rank, points, exp, results and win rate (percent). */
@Serializable
class Stats(
    val rank: Int,
    val pt: Double,
    val exp: Double,
    val matchCount: Int,
    val winCount: Int,
    val loseCount: Int,
    val drawCount: Int,
    val winRate: Double,
)

/** The signed-in user's stats, or null when they cannot be had. */
suspend fun HttpClient.fetchStats(): Stats? = runCatching {
    get("https://sapi.moecube.com:444/ygopro/arena/user/stats") { parameter("username", AccountManager.getUsername()) }.body<Stats>()
}.getOrNull()
