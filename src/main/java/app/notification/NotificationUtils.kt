package app.notification

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.DuelInfo
import app.util.AppContext
import java.util.concurrent.atomic.AtomicInteger

/** Notification bookkeeping of followed duels. */
object NotificationUtils {

    private val changeCount = AtomicInteger()

    private val changeEvents = MutableLiveData(0)

    /** How many follow or tag changes there were; the duel monitor observes it to re-evaluate. */
    @JvmStatic
    val changes: LiveData<Int>
        get() = changeEvents

    /** Tells observers of [changes] that the followed players or their tags changed. */
    @JvmStatic
    fun notifyChanged() {
        changeEvents.postValue(changeCount.incrementAndGet())
    }

    // --- Duel notifications ---

    /** The id of the duel notifications; each duel's tag tells them apart. */
    const val DUEL_NOTIFICATION_ID = 2277

    // Tag of each duel with a notification showing, to its notify state
    private val notifyStates = HashMap<String, Int>()

    private val notifiedEvents = MutableLiveData<Set<String>>(emptySet())

    /** The tags of the duels whose notifications show. */
    @JvmStatic
    val notified: LiveData<Set<String>>
        get() = notifiedEvents

    /** 0: no notification; 1: "started" shows; 2: the result shows. */
    @JvmStatic
    fun getNotifyState(duel: DuelInfo): Int = notifyStates[duel.tag] ?: 0

    @JvmStatic
    fun setNotifyState(duel: DuelInfo, state: Int) {
        if (state == 0) notifyStates.remove(duel.tag) else notifyStates[duel.tag] = state
        notifiedEvents.value = notifyStates.keys.toSet()
    }

    @JvmStatic
    fun getNotificationManager(): NotificationManagerCompat = NotificationManagerCompat.from(AppContext.app)

    /** Removes every duel notification. */
    @JvmStatic
    fun clearAll() {
        getNotificationManager().cancelAll()
        notifyStates.clear()
        notifiedEvents.value = emptySet()
    }
}
