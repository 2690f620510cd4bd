package app.duel;

import y1.d_2;

/**
 * Only keeps a LeaderboardFragment so it can be passed where d_2 is expected.
 */
public final class FragmentRef implements d_2 {

    public FragmentRef(LeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    public final LeaderboardFragment fragment;
}
