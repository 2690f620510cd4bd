package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** One row of the arena leaderboard; equal rows have equal contents, whatever their rank. */
@Serializable
data class LeaderboardPlayer(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val points: Float,
) {
    /** 1-based place, set when the row is bound. */
    @JvmField
    @Transient
    var rank: Int = 0
}
