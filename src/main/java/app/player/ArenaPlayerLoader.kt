package app.player

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import time.HttpEngine
import time.HttpClient
import app.model.DuelInfo
import lanmetor.tool.mycard.model.Player
import lanmetor.tool.mycard.model.DuelRecord
import java.util.concurrent.ConcurrentHashMap
import java.io.Closeable

class ArenaPlayerLoader : Closeable {

    // Released together with this loader
    private val engine = HttpEngine()

    private val client by lazy { HttpClient(engine) }

    val pending = ConcurrentHashMap<Pair<DuelInfo, Int>, Deferred<Boolean>>()

    // Loads the arena profile of one player of the duel and stores it there
    suspend fun fetchPlayerInto(
        duel: DuelInfo,
        index: Int
    ): Boolean {
        val username = duel.getPlayerName(index)

        return runCatching {
            client.get("https://sapi.moecube.com:444/ygopro/arena/user") {
                parameter("username", username)
            }.body<Player>()
        }.onSuccess {
            it.name = username
            when (index) {
                0 -> duel.player1 = it
                1 -> duel.player2 = it
                else -> throw IllegalArgumentException("illegal player number $index")
            }
        }.onFailure { e ->
            e.printStackTrace()
        }.isSuccess
    }

    suspend fun fetchPlayer(
        username: String
    ): Player? = runCatching {
        client.get("https://sapi.moecube.com:444/ygopro/arena/user") {
            parameter("username", username)
        }.body<Player>()
    }.getOrNull()?.apply { this.name = username }

    private suspend fun loadPlayerOnIo(
        username: String,
        duel: DuelInfo,
        index: Int, refresh: Boolean): Boolean = coroutineScope {
        // One request per player of a duel while it is in flight; another duel of the same user
        // needs its own, as the profile is stored in the duel
        pending.getOrPut(duel to index) { async { fetchPlayerInto(duel, index) } }.await()
    }

    suspend fun loadPlayer(
        duel: DuelInfo,
        index: Int,
        refresh: Boolean
    ): Boolean {
        val username = duel.getPlayerName(index)
        return withContext(Dispatchers.IO) {
            loadPlayerOnIo(username, duel, index, refresh)
        }.also {
            pending.remove(duel to index)
        }
    }

    suspend fun prepare(): HttpClient? {
        return withContext(Dispatchers.IO) { runCatching { client } }.getOrNull()
    }

    override fun close() {
        engine.close()
    }

    /** The player's ranked duels, newest first; null when they cannot be fetched. */
    suspend fun fetchHistory(username: String): List<DuelRecord>? = runCatching {
        client.get("https://sapi.moecube.com:444/ygopro/arena/history") {
            parameter("username", username)
        }.body<List<DuelRecord>>()
    }.onFailure { it.printStackTrace() }.getOrNull()
}
