// Stand-in for the shrunk z.i_2 = androidx.core's ActivityRecreator (package-private): its reflective
// hooks (a ActivityThread class, b mMainThread, c mToken, d performStop, e requestRelaunchActivity
// on 26-27's path, f the relaunch method) are left unset, so recreate() is used; g the main handler.
package z;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class i_2 {
    public static Class<?> a;
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static final Handler g = new Handler(Looper.getMainLooper());

    private i_2() {
    }
}
