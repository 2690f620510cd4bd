// Stand-in for the shrunk v1.g_2 = MPAndroidChart's Utils: c is convertDpToPixel.
package v1;

import android.content.res.Resources;

public final class g_2 {
    private g_2() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
