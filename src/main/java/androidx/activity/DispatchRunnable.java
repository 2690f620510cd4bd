package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.reflect.Method;

import app.duel.DuelAdapter;
import app.duel.LeaderboardFragment;
import app.util.MergedCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int type;

    @Override
    public final void run() {
        int i2 = this.type;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ((ComponentActivity) obj).invalidateOptionsMenu();
                return;
            case 1:
                m_2.a((m_2) obj);
                return;
            case 2:
                ((r) obj).b();
                return;
            case 3:
                Activity activity = (Activity) obj;
                Object obj2 = z.e_2.a;
                if (!activity.isFinishing()) {
                    boolean recreated = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class<?> cls = z.i_2.a;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class<?> cls2 = z.i_2.a;
                        boolean relaunch = sdkInt == 26 || sdkInt == 27;
                        Method method = z.i_2.f;
                        // Without the reflective hooks the plain recreate below is used
                        if (!((relaunch && method == null) || (z.i_2.e == null && z.i_2.d == null))) {
                            try {
                                Object token = z.i_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = z.i_2.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        z.h_2 callbacks = new z.h_2(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = z.i_2.g;
                                        handler.post(new MergedCallbacks(callbacks, token, 1));
                                        try {
                                            if (relaunch) {
                                                method.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new MergedCallbacks(application, callbacks, 2));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // Any failure falls back to the plain recreate below
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            case 4:
                k0_2 owner = (k0_2) obj;
                k0_2 instance = k0_2.p;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int i5 = owner.i;
                LifecycleRegistry registry = owner.m;
                if (i5 == 0) {
                    owner.j = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.h == 0 && owner.j) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.k = true;
                }
                return;
            case 7:
                ((z2.e_2) obj).t(true);
                return;
            case 8:
                z2.l_2 dropdown = (z2.l_2) obj;
                boolean popupShowing = dropdown.h.isPopupShowing();
                dropdown.t(popupShowing);
                dropdown.m = popupShowing;
                return;
            case 9:
                DuelAdapter viewHolder = (DuelAdapter) obj;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                viewHolder.isUpdating = false;
                return;
            default:
                LeaderboardFragment fragmentHost = (LeaderboardFragment) obj;
                Intrinsics.checkNotNullParameter(fragmentHost, "this$0");
                fragmentHost.animateItems = false;
                return;
        }
    }

    public DispatchRunnable(int i2, Object obj) {
        this.type = i2;
        this.target = obj;
    }
}
