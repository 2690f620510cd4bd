/*
 * Keeps two kinds of per-player data in SharedPreferences: a set of followed names, and tag lists
 * stored under "<name>_tags" keys as '|'-terminated strings. The followed set is read once into
 * memory, and each toggle writes the whole set back. Tag reads check an LRU cache of up to 200
 * parsed lists before parsing the stored string. Changes that are saved call
 * NotificationUtils.notifyChanged so listeners can refresh.
 */
package app.player

import app.account.AccountManager
import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import androidx.collection.ArraySet
import app.notification.NotificationUtils
import app.util.AppContext.app
import lanmetor.tool.mycard.R
import app.model.DuelInfo
import java.util.ArrayList

object TagStore {

    @JvmStatic
    val prefs by lazy {
        app.getSharedPreferences("followed", Context.MODE_PRIVATE)
    }
    @JvmStatic
    val followed by lazy {
        // The set is copied into a mutable set so toggles can change it in memory. It starts empty
        // when nothing has been saved yet.
        prefs.getStringSet("followed", null)?.toMutableSet() ?: mutableSetOf()
    }

    @JvmStatic
    val tagCache by lazy {
        LruCache<String, List<String>>(200)
    }

    // --- Followed players ---

    @JvmStatic
    fun isFollowed(name: String): Boolean {
        // The logged-in user counts as followed
        return (AccountManager.isLoggedIn() && AccountManager.getUsername() == name) || followed.contains(name)
    }

    @JvmStatic
    fun isAnyFollowed(duel: DuelInfo): Boolean {
        return isFollowed(duel.player1Name) || isFollowed(duel.player2Name)
    }

    @JvmStatic
    fun toggleFollowed(name: String) {
        if (isFollowed(name)) followed.remove(name) else followed.add(name)
        // The whole set is rewritten on every toggle, and apply saves it without blocking the
        // caller.
        prefs.edit().putStringSet("followed", followed).apply()
        NotificationUtils.notifyChanged()
    }

    @JvmStatic
    fun toggleFollow(name: String) = toggleFollowed(name)

    // --- Tag storage ---

    @JvmStatic
    fun getTags(name: String?): List<String> {
        if (name == null) return emptyList()

        // Check in-memory cache first
        var cached: List<String>? = tagCache.get(name)

        // Check SharedPreferences
        val key = "${name}_tags"
        // Only non-empty parsed lists are cached. A stored value holding nothing but blanks is
        // deleted so it is not parsed again.
        if (cached == null && tagPrefs.contains(key)) {
            val stored = tagPrefs.getString(key, null)!!
            val ls = stored.split('|').filter { !it.isBlank() }
            if (ls.isEmpty()) {
                tagPrefs.edit().remove(key).apply()
            } else {
                tagCache.put(name, ls)
            }
            cached = ls
        }
        var tags: List<String> = cached ?: emptyList()
        if (name == "") {
            val developer = app.getString(R.string.developer)
            if (tags.isEmpty()) {
                tags = listOf(developer)
            } else if (!tags.contains(developer)) {
                (tags as MutableList<String>).add(0, developer)
            }
        }
        return tags
    }

    // All distinct tags stored for any player
    @JvmStatic
    fun getAllTagsAlongSetSet(): List<String> {
        return getAllTags(tagPrefs)
    }

    private fun getAllTags(
        prefs: SharedPreferences
    ): List<String> {
        val result = ArraySet<String>()
        // Every value in tagPrefs is read as a String, so that file must hold only tag strings.
        prefs.all.entries.forEach { entry ->
            val tags = (entry.value as String).split('|')
                .filter { !it.isBlank() }
            if (tags.isNotEmpty()) {
                result.addAll(tags)
            }
        }
        return result.toList()
    }

    @JvmStatic
    fun getAllFollowed(): Set<String> {
        return followed
    }

    @JvmStatic
    fun removeTag(name: String, tag: String) : Boolean {
        val cachedTags = tagCache.get(name)
        if (!cachedTags.isNullOrEmpty()) {
            (cachedTags as MutableList<String>).remove(tag)
            if (cachedTags.isEmpty()) {
                tagCache.remove(name)
            }
        }

        // Remove from SharedPreferences
        val key = "${name}_tags"
        // When no string is stored, the method returns false without notifying.
        val currentString = tagPrefs.getString(key, null) ?: return false

        // Each stored tag is followed by '|'
        val startIndex = "|$currentString".indexOf("|$tag|")
        if (startIndex < 0) return false
        val endIndex = tag.length + startIndex + 1

        val updatedString = currentString.removeRange(startIndex, endIndex)

        // Once the last tag is removed, the key is dropped, as getTags does for blank values.
        if (updatedString.isEmpty()) {
            tagPrefs.edit().remove(key).apply()
        } else {
            tagPrefs.edit().putString(key, updatedString).apply()
        }

        NotificationUtils.notifyChanged()
        return true
    }

    @JvmStatic
    fun getTaggedKeys() : ArrayList<String> {
        val result = ArrayList<String>()

        // Iterate over all entries in the SharedPreferences
        tagPrefs.all.entries.forEach { entry ->
            // Check if the key follows the "_tags" suffix pattern
            if (entry.key.endsWith("_tags")) {
                // Strip the suffix to get the player name
                result.add(entry.key.removeSuffix("_tags"))
            }
        }
        return result
    }

    @JvmStatic
    val tagPrefs by lazy {
        app.getSharedPreferences("ducktag", Context.MODE_PRIVATE)
    }

}
