package app.duel

import android.view.ViewGroup

/**
 * Type 0 applies a bottom inset to the search button, any other type
 * refreshes the leaderboard item of the player with the given name.
 */
class LeaderboardUiFunction(val fragment: LeaderboardFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        when (type) {
            0 -> {
                // The payload must be an Int pixel inset; any other value throws
                // ClassCastException.
                val inset = update as Int
                val fabSearch = fragment.binding.fabSearch
                val params = fabSearch.layoutParams as ViewGroup.MarginLayoutParams
                val margin = androidx.activity.ActivityUtils.getDisplayMetrics().density * 16
                // 16dp to pixels, rounded half away from zero: density 1.33 gives 21.28 + 0.5, so
                // 21 px on top of the inset.
                params.bottomMargin = inset + (if (margin >= 0.0f) margin + 0.5f else margin - 0.5f).toInt()
                fabSearch.setLayoutParams(params)
            }
            else -> {
                val id = update as String?
                if (id != null) {
                    // Names not in the current list are ignored.
                    val matchIndex = fragment.players.indexOfFirst { it.name == id }
                    if (matchIndex >= 0) {
                        fragment.adapter.notifyItemChanged(matchIndex)
                    }
                }
            }
        }
    }
}
