// Stand-in for the shrunk androidx.activity.e_2 = the app's own androidx.activity.ActivityUtils: each
// member hands on to it (i getDisplayMetrics2, j getText2, k concatInt, t checkEnumParameter).
package androidx.activity;

import android.util.DisplayMetrics;

public final class e_2 {
    private e_2() {
    }

    public static DisplayMetrics i() {
        return ActivityUtils.getDisplayMetrics2();
    }

    public static CharSequence j(int id, String message) {
        return ActivityUtils.getText2(id, message);
    }

    public static void v(Object value) {
        ActivityUtils.requireNull(value);
    }

    public static String k(String text, int value) {
        return ActivityUtils.concatInt(text, value);
    }

    public static void t(int value, String name) {
        ActivityUtils.checkEnumParameter(value, name);
    }
}
