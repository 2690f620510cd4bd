// Stand-in for the shrunk androidx.fragment.app.q0_2 = FragmentManager: H(level) is its package-private isLoggingEnabled, read through Log.
package androidx.fragment.app;

import android.util.Log;

public final class q0_2 {
    private q0_2() {
    }

    public static boolean H(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
