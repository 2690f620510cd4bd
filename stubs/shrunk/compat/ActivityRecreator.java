// Stand-in for androidx.core's ActivityRecreator (package-private): its reflective hooks
// (activityThreadClass, mainThreadField, tokenField, performStopActivity3ParamsMethod,
// performStopActivity2ParamsMethod, requestRelaunchActivityMethod, the one used on API 26-27) are
// left unset, so recreate() is used; mainHandler the main handler.
package compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreator {
    public static Class<?> activityThreadClass;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method performStopActivity3ParamsMethod;
    public static Method performStopActivity2ParamsMethod;
    public static Method requestRelaunchActivityMethod;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ActivityRecreator() {
    }
}
