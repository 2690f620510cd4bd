package app.duel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.notification.NotificationUtils
import app.session.SessionManager
import app.session.Snapshot

/**
 * The main screen's shared state (one per activity): its bars and pages, the monitor service and
 * the duel server session the service keeps, which [attach] hands in. Where callers use two names
 * for one thing, both name the same object.
 */
class DuelViewModel : ViewModel() {

    @JvmField
    val navigationBarVisible = MutableLiveData(true)

    @JvmField
    val isFabVisible: LiveData<Boolean> = navigationBarVisible

    /** The bottom bar's height (an Int, 0 until measured), which the pages pad by. */
    @JvmField
    val navigationBarHeight = MutableLiveData<Any?>(0)

    @JvmField
    val bottomPadding = navigationBarHeight

    @JvmField
    val _currentSelectedNavigationItemId = MutableLiveData<Int>()

    val currentSelectedNavigationItemId: Int
        get() = _currentSelectedNavigationItemId.value ?: 0

    @JvmField
    val configuration = MutableLiveData<Unit>()

    @JvmField
    val state = MutableLiveData<Int>()

    @JvmField
    val navigationRequest = MutableLiveData<Int>()

    /** Whether the mine page comes first ("mine as home"), a Boolean. */
    @JvmField
    val mineAsHome = MutableLiveData<Any?>()

    @JvmField
    val asHome = mineAsHome

    /** The signed-in player's data and login state, for the mine page. */
    @JvmField
    val playerData = MutableLiveData<Any?>()

    @JvmField
    val loginState = MutableLiveData<Any?>()

    /** Whether the main screen is bound to the duel monitor service. */
    @JvmField
    val serviceRunning = MutableLiveData(false)

    val isMonitorServiceRunning: Boolean
        get() = serviceRunning.value == true

    /** The duel server session, once the monitor service is bound. */
    @JvmField
    var sessionManager: SessionManager? = null

    /** The session's task state codes (ConnectionStates). */
    @JvmField
    val taskState = MediatorLiveData<Int>()

    /** Changes whenever followed players or tags change, so rows are bound anew. */
    @JvmField
    val duelState: LiveData<Int> = NotificationUtils.changes

    /** The tags of the duels whose notifications show; "clear all" removes them. */
    @JvmField
    val selection: LiveData<Set<String>> = NotificationUtils.notified

    @JvmField
    val scrollToTopEvent = MutableLiveData<Unit>()

    /** The session's latest rooms, or null before the first fetch or after it was cleared. */
    val snapshot: Snapshot?
        get() = sessionManager?.snapshot?.value

    /** Takes in the monitor service's session (again after a reconnect). */
    fun attach(manager: SessionManager) {
        sessionManager?.let { taskState.removeSource(it.state) }
        sessionManager = manager
        taskState.addSource(manager.state, taskState::setValue)
    }

    fun hasConnectionState(): Boolean = sessionManager != null

    fun connectionState(): MutableLiveData<Int> = sessionManager!!.state

    fun clearSelection() = NotificationUtils.clearAll()

    /** The name of a player whose follow state changed, then null once delivered. */
    @JvmField
    val followEvent = MutableLiveData<Any?>()

    // --- Main screen ---

    /** The signed-in user's profile once loaded (null when signed out or not reachable). */
    @JvmField
    val profile = MutableLiveData<Any?>()

    /** Follows the sign-in state and, when signed in, the user's name: at start and after a sign-in or sign-out. */
    fun updateLoginState() {
        loginState.value = app.account.AccountManager.isLoggedIn()
        if (loginState.value == true) playerData.value = app.account.AccountManager.getUsername()
    }

    init {
        updateLoginState()
    }
}
