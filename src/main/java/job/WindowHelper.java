package job;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Another name of WindowCompat's setDecorFitsSystemWindows. */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
