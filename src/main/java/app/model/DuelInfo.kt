package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import lanmetor.tool.mycard.model.Player

/**
 * One live duel (room) of the duel list. Passed between screens as a java.io.Serializable extra;
 * equality is identity, which the list's diff relies on.
 */
@Serializable
class DuelInfo(
    @JvmField val id: String,
    val player1Name: String,
    val player2Name: String,
) : java.io.Serializable {

    /** Tag of this duel's notifications. */
    @JvmField
    @Transient
    val tag: String = id

    /** Arena profiles, loaded after the list by ArenaPlayerLoader. */
    @Transient
    var player1: Player? = null

    @Transient
    var player2: Player? = null

    /** The name of player [index]: 0 or 1. */
    fun getPlayerName(index: Int): String = when (index) {
        0 -> player1Name
        1 -> player2Name
        else -> throw IllegalArgumentException("illegal player number $index")
    }

    /** The room's key, which the game client joins it by. */
    @JvmField
    var key: String = ""

    /** When the room opened (epoch ms), as the duel server lists it. */
    @JvmField
    var startTime: Long = 0
}
