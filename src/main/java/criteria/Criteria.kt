package criteria

import android.content.Context
import app.model.DuelInfo
import app.player.TagStore
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lanmetor.tool.mycard.R
import prefs.PrefsStore

/**
 * One player's side of a criterion. [type] numbers R.array.criteria_types: 0 any player, 1 a
 * followed player, 2 a player with the tag [value], 3 the player named [value]; [invert] turns it
 * into "anyone but".
 */
@Serializable
class PlayerCriteria(val type: Int = 0, val value: String = "", val invert: Boolean = false) {

    fun describe(context: Context): String {
        val kind = context.resources.getStringArray(R.array.criteria_types)[type]
        val text = if (type >= 2) "$kind $value" else kind
        return if (invert) context.getString(R.string.not_prefix, text) else text
    }

    /** Whether the player named [name] fits this side. */
    fun matches(name: String): Boolean = invert != when (type) {
        1 -> TagStore.isFollowed(name)
        2 -> value in TagStore.getTags(name)
        3 -> name == value
        else -> true
    }
}

/**
 * Players 1 and 2 and a number of minutes: a push criterion notifies once a matching duel has run
 * [minutes]; the duel-list filter shows matching duels that have run at least [minutes].
 */
@Serializable
class Criteria(val players: List<PlayerCriteria>, val minutes: Int) {

    fun describe(context: Context): String =
        context.getString(R.string.format_criteria, players[0].describe(context), players[1].describe(context), minutes)

    /** Whether [duel]'s players fit players 1 and 2 (in either order) and it has run [minutes] by now. */
    fun matches(duel: DuelInfo): Boolean =
        System.currentTimeMillis() - duel.startTime >= minutes * 60_000L &&
            (players[0].matches(duel.player1Name) && players[1].matches(duel.player2Name) ||
                players[0].matches(duel.player2Name) && players[1].matches(duel.player1Name))
}

/** The saved push criteria and the duel-list filter, as JSON in the settings. */
object CriteriaStore {

    @JvmStatic
    fun getPushCriteria(): MutableList<Criteria> =
        PrefsStore.getPreferences().getString("push_criteria", null)
            ?.let { Json.decodeFromString<List<Criteria>>(it).toMutableList() } ?: mutableListOf()

    @JvmStatic
    fun savePushCriteria(criteria: List<Criteria>) {
        PrefsStore.getPreferences().edit().putString("push_criteria", Json.encodeToString(criteria)).apply()
    }

    /** The duel-list filter; null shows every duel. */
    @JvmStatic
    var filter: Criteria?
        get() = PrefsStore.getPreferences().getString("duel_filter", null)?.let { Json.decodeFromString<Criteria>(it) }
        set(value) {
            PrefsStore.getPreferences().edit().putString("duel_filter", value?.let { Json.encodeToString(it) }).apply()
        }
}
