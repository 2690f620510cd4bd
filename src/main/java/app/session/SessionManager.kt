package app.session

import androidx.lifecycle.MutableLiveData
import app.model.DuelInfo
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import state.ConnectionStates
import time.HttpClient

/** The rooms the duel server lists, and when that list last changed (epoch ms). */
@Serializable
class DuelServerData(@JvmField val rooms: List<DuelInfo>, @JvmField val lastUpdated: Long)

/** What one fetch of the session brought. */
class Snapshot(@JvmField val betterDuelServerData: DuelServerData)

/**
 * The session with the duel server: once started it fetches the room list every [PERIOD] ms into
 * [snapshot] and tells each fetch's course in [state] (ConnectionStates codes), until cleared.
 * Its LiveData change on the main thread.
 */
class SessionManager {

    /** One session: when the user last asked for it. */
    class Session {
        @JvmField
        var lastActiveTime = 0L
        internal var job: Job? = null
    }

    @JvmField
    var session = Session()

    val state = MutableLiveData(ConnectionStates.IDLE)

    val snapshot = MutableLiveData<Snapshot?>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val client by lazy { HttpClient() }

    /**
     * Starts fetching unless it runs already (after a failed fetch it fetches again at once); either
     * way the session counts as active now.
     */
    fun start() {
        session.lastActiveTime = System.currentTimeMillis()
        if (session.job?.isActive == true && state.value != ConnectionStates.FAILED) return
        session.job?.cancel()
        session.job = scope.launch {
            while (true) {
                state.value = ConnectionStates.LOADING
                try {
                    val data = client.get(ROOMS_URL).body<DuelServerData>()
                    // A room still listed with the same players keeps its earlier object, so the list's rows of it stay.
                    val earlier = snapshot.value?.betterDuelServerData?.rooms.orEmpty().associateBy { it.id }
                    snapshot.value = Snapshot(DuelServerData(data.rooms.map { room ->
                        earlier[room.id]?.takeIf { it.player1Name == room.player1Name && it.player2Name == room.player2Name } ?: room
                    }, data.lastUpdated))
                    state.value = ConnectionStates.UPDATED
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    state.value = ConnectionStates.FAILED
                }
                delay(PERIOD)
            }
        }
    }

    /** Stops fetching and forgets the session and its rooms. */
    fun clearSession() {
        session.job?.cancel()
        session = Session()
        snapshot.value = null
        state.value = ConnectionStates.IDLE
    }

    /** Ends the session for good (its owner is going). */
    fun close() {
        scope.cancel()
        client.close()
    }

    companion object {
        /** The duel server's list of the rooms it holds. */
        const val ROOMS_URL = "https://duel.moecube.com/api/rooms"
        const val PERIOD = 15_000L
    }
}
