package app.duel

import androidx.fragment.app.w_2

/**
 * The leaderboard page. Only its type is named here (AdapterRef); the page itself comes with the
 * leaderboard.
 */
open class LeaderboardFragment : w_2()
