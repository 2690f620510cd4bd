package app.notification

import android.app.NotificationManager
import android.os.Build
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

    /** Whether a notification of [duel] is showing; the duel list redraws a row when it changes. */
    @JvmStatic
    fun getNotifyState(duel: DuelInfo): Boolean = Build.VERSION.SDK_INT >= 23 &&
        AppContext.app.getSystemService(NotificationManager::class.java)?.activeNotifications?.any { it.tag == duel.tag } == true
}
