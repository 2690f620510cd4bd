package app.notification

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import app.util.AppContext
import androidx.lifecycle.MutableLiveData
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

    /** Takes away every notification the app shows. */
    @JvmStatic
    fun clearAll() {
        NotificationManagerCompat.from(AppContext.app).cancelAll()
    }
}
