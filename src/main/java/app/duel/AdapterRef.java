package app.duel;

import y1.d_2;

/**
 * Only keeps a FragmentHost so it can be passed where d_2 is expected.
 */
public final class AdapterRef implements d_2 {

    public AdapterRef(LeaderboardFragment adapter) {
        this.adapter = adapter;
    }

    public final LeaderboardFragment adapter;
}
