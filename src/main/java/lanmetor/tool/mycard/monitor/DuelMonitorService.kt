package lanmetor.tool.mycard.monitor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ViewRunnable
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import app.model.DuelInfo
import app.notification.NotificationUtils
import app.player.TagStore
import app.session.SessionManager
import app.session.Snapshot
import criteria.CriteriaStore
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity
import prefs.PrefsStore

/**
 * Keeps the duel server session while the app runs (the main screen binds to it) and watches the
 * followed players' rooms: a notification when one starts, the result when it leaves the server's
 * list; and one for each room that matches a saved push criterion once it has run its minutes;
 * none while notifications are off (setting notification_disabled).
 */
class DuelMonitorService : Service() {

    inner class MonitorBinder : Binder() {
        val sessionManager: SessionManager
            get() = this@DuelMonitorService.sessionManager
    }

    val sessionManager = SessionManager()

    // The followed players' rooms of the last snapshot, by room id
    private val followedRooms = HashMap<String, DuelInfo>()

    // The listed rooms a push criterion has notified of, by room id
    private val pushedRooms = HashSet<String>()

    private val observer = Observer<Snapshot?> { if (it != null) onSnapshot(it) }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.duel_notifications), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        sessionManager.snapshot.observeForever(observer)
        sessionManager.start()
    }

    override fun onBind(intent: Intent) = MonitorBinder()

    override fun onDestroy() {
        sessionManager.snapshot.removeObserver(observer)
        sessionManager.close()
        super.onDestroy()
    }

    private fun onSnapshot(snapshot: Snapshot) {
        val listed = snapshot.betterDuelServerData.rooms.associateBy { it.id }
        val rooms = listed.filterValues(TagStore::isAnyFollowed)
        for (duel in rooms.values) {
            if (duel.id !in followedRooms) post(duel, R.string.duel_started, 1)
        }
        for (duel in followedRooms.values) {
            if (duel.id !in listed) post(duel, R.string.duel_ended, 2)
        }
        followedRooms.clear()
        followedRooms.putAll(rooms)
        pushedRooms.retainAll(listed.keys)
        val criteria = CriteriaStore.getPushCriteria()
        for (duel in listed.values) {
            if (criteria.any { it.matches(duel) } && pushedRooms.add(duel.id)) post(duel, R.string.duel_matches_criteria, 1)
        }
    }

    // Shows [duel] under its tag; notifyState 1: started, 2: the result. Tapping opens its details.
    private fun post(duel: DuelInfo, title: Int, notifyState: Int) {
        if (PrefsStore.preferences().getBoolean("notification_disabled", false)) return
        val details = Intent(this, DuelDetailsActivity::class.java).putExtra(DuelDetailsActivity.EXTRA_DUEL, duel)
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_dot)
            .setContentTitle(getText(title))
            .setContentText(getString(R.string.format_versus, duel.player1Name, duel.player2Name))
            .setContentIntent(PendingIntent.getActivity(this, duel.id.hashCode(), details,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        NotificationUtils.getNotificationManager().notify(duel.tag, NotificationUtils.DUEL_NOTIFICATION_ID, notification)
        NotificationUtils.setNotifyState(duel, notifyState)
        // A result stays for a minute.
        if (notifyState == 2) Handler(Looper.getMainLooper()).postDelayed(ViewRunnable(13, duel), 60_000)
    }

    companion object {
        const val CHANNEL = "duels"
    }
}
