// Stand-in for the shrunk name of androidx.fragment.app.FragmentActivity, as a Context that wraps
// the host activity: j() is its getSupportFragmentManager(), k its lifecycle (as y_2).
package androidx.fragment.app;

import android.content.ContextWrapper;

import androidx.lifecycle.y_2;

public final class z_2 extends ContextWrapper {
    public final FragmentActivity activity;
    public final y_2 k;

    public z_2(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        this.k = new y_2(activity.getLifecycle());
    }

    public FragmentManager j() {
        return activity.getSupportFragmentManager();
    }
}
