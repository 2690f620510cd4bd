// Stand-in for FragmentManager's package-private isLoggingEnabled(level), read through Log.
package fragment;

import android.util.Log;

public final class FragmentManager {
    private FragmentManager() {
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
