package app.duel

import androidx.fragment.app.Fragment
import app.model.LeaderboardPlayer

/** The leaderboard page: here only its rows, which the star of a row reads (issue 3 writes the page). */
class LeaderboardFragment : Fragment() {
    @JvmField
    val players = ArrayList<LeaderboardPlayer>()
}
