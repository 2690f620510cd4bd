package app.duel;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.d0_2;

/**
 * State the main screen's pages share (activity-scoped). Only the members the leaderboard and the
 * player info sheet use are here.
 */
public final class DuelViewModel extends a1_2 {
    /** Bottom padding in px that keeps content clear of the navigation bar; 0 until measured. */
    public final d0_2 bottomPadding = new d0_2(0);
    /** The name of a player whose follow state changed, then null once delivered. */
    public final d0_2 followEvent = new d0_2();
}
