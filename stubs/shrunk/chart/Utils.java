// Stand-in for MPAndroidChart's Utils: convertDpToPixel.
package chart;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /**
     * Scales by the system display density with no init step, unlike MPAndroidChart, which returns
     * dp unchanged until Utils.init has run.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
