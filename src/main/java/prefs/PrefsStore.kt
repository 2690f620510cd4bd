package prefs

import android.content.Context
import android.content.SharedPreferences
import app.util.AppContext

/**
 * The app's settings. getPrefs() and preferences() are other names of getPreferences(): every
 * caller reads and writes the same store.
 */
object PrefsStore {

    private val store: SharedPreferences
        get() = AppContext.app.getSharedPreferences("settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getPreferences(): SharedPreferences = store

    @JvmStatic
    fun getPrefs(): SharedPreferences = store

    @JvmStatic
    fun preferences(): SharedPreferences = store

    /** Whether followed duels are listed first; unset counts as false. */
    @JvmStatic
    val isPinFollowedDuels: Boolean
        get() = store.getBoolean("pin_followed_duels", false)

    @JvmStatic
    fun setPinFollowedDuels(pin: Boolean) {
        store.edit().putBoolean("pin_followed_duels", pin).apply()
    }
}
