package app.account

import android.content.Context
import android.content.SharedPreferences
import app.util.AppContext

/**
 * The signed-in MyCard account, kept in the "account" preferences; somebody is logged in while a
 * user name is stored there. hasLoggedIn() and userName() are other names in use.
 */
object AccountManager {

    private const val KEY_USERNAME = "username"

    private val prefs: SharedPreferences
        get() = AppContext.app.getSharedPreferences("account", Context.MODE_PRIVATE)

    @JvmStatic
    fun isLoggedIn(): Boolean = prefs.contains(KEY_USERNAME)

    @JvmStatic
    fun hasLoggedIn(): Boolean = isLoggedIn()

    /** The signed-in user's name; throws IllegalStateException when nobody is logged in. */
    @JvmStatic
    fun getUsername(): String = checkNotNull(prefs.getString(KEY_USERNAME, null)) { "nobody is logged in" }

    @JvmStatic
    fun userName(): String = getUsername()

    /** Logs out: forgets the stored account. */
    @JvmStatic
    fun clear() {
        prefs.edit().clear().apply()
    }
}
