// Stand-in for the shrunk name of androidx.fragment.app.FragmentActivity, as a Context that wraps
// the host activity. The app's code now takes the real FragmentActivity (requireActivity()); only
// alert.AlertDialogBuilder still names this wrapper, to unwrap it.
package androidx.fragment.app;

import android.content.ContextWrapper;

public final class z_2 extends ContextWrapper {
    public final FragmentActivity activity;

    public z_2(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }
}
