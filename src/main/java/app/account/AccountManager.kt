package app.account

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import app.util.AppContext
import io.ktor.client.call.body
import io.ktor.client.request.basicAuth
import io.ktor.client.request.post
import io.ktor.client.plugins.expectSuccess
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import time.HttpClient
import time.HttpEngine
import time.apiUrl
import java.net.URL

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

    // --- Sign-in, profile and quick match ---

    /** The signed-in user; throws IllegalStateException when nobody is logged in. */
    @JvmStatic
    fun require(): Profile =
        Json.decodeFromString(checkNotNull(prefs.getString("profile", null)) { "nobody is logged in" })

    /**
     * Signs in at the accounts server with HTTP Basic credentials and keeps the user; false when
     * the server refuses them. Throws when it cannot be reached.
     */
    suspend fun signIn(username: String, password: String): Boolean = HttpEngine().use { engine ->
        val response = HttpClient(engine).post("https://sapi.moecube.com:444/accounts/signin") { basicAuth(username, password); expectSuccess = false }
        if (response.status == HttpStatusCode.Unauthorized) return false
        val profile = response.body<Profile>().apply { this.password = password }
        prefs.edit().putString(KEY_USERNAME, profile.username).putString("profile", Json.encodeToString(profile)).apply()
        true
    }

    /** Where the signed-in user's avatar is. */
    @JvmStatic
    fun getImageUrl(): URL = apiUrl(checkNotNull(require().avatar))

    /** Keeps the avatar last loaded in the app's files. */
    @JvmStatic
    fun saveImage(image: Bitmap) {
        AppContext.app.openFileOutput("avatar.png", Context.MODE_PRIVATE).use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The profile cache of the main screen: this object, its stored [profile], and a fresh one. */
    @JvmStatic
    fun getInstance() = this

    val profile: Profile?
        get() = if (isLoggedIn()) require() else null

    fun loadProfile(): Profile? =
        profile?.let { if (runCatching { runBlocking { signIn(it.username, it.password) } }.getOrDefault(false)) profile else null }
}
