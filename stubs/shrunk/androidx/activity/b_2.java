// Stand-in for androidx.activity.b_2, the shrunk name of the hub androidx.activity.DispatchRunnable,
// which joins last: until then only the type the leaderboard posts (10: the rows' enter animation
// is over, later binds do not animate); once it joins, run() hands on to new DispatchRunnable(type, target).
package androidx.activity;

import app.duel.LeaderboardFragment;

public final class b_2 implements Runnable {
    public final int type;
    public final Object target;

    public b_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        if (type == 10) {
            ((LeaderboardFragment) target).animateItems = false;
        }
    }
}
