package app.duel

import androidx.fragment.app.w_2
import app.model.LeaderboardPlayer

/** The leaderboard page: here only its rows, which the star of a row reads (issue 3 writes the page). */
open class LeaderboardFragment : w_2() {
    @JvmField
    val players = ArrayList<LeaderboardPlayer>()
}
