// Stand-in for androidx.activity.e_2, the shrunk name of the app's androidx.activity.ActivityUtils:
// i() is its getDisplayMetrics2().
package androidx.activity;

import android.util.DisplayMetrics;

public final class e_2 {
    private e_2() {
    }

    public static DisplayMetrics i() {
        return ActivityUtils.getDisplayMetrics2();
    }
}
