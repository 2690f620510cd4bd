package lanmetor.tool.mycard.model

import kotlinx.serialization.Serializable

/** One ranked duel of a player's arena history; times are the server's time strings. */
@Serializable
class DuelRecord(
    @JvmField val player1Name: String,
    @JvmField val player2Name: String,
    @JvmField val winnerName: String,
    @JvmField val startTime: String,
    @JvmField val endTime: String,
    @JvmField val player1Points: Double,
    @JvmField val player2Points: Double,
    @JvmField val player1PrevPoints: Double,
    @JvmField val player2PrevPoints: Double,
    @JvmField val firstWin: Boolean,
)
