/*
 * Runs one of several small UI and lifecycle actions, chosen by the type code passed to the
 * constructor and applied to target, which each case casts to the class it expects. Both values
 * are final, so an instance repeats the same action every time it runs. Types 5 and 6 and any code
 * outside 0 to 4 and 7 to 9 fall through to the default LeaderboardFragment case. A target of the
 * wrong class fails with ClassCastException only when run() executes.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import lifecycle.ProcessLifecycleOwner;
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
        switch (this.type) {
            case 0:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            case 1:
                m_2.a((m_2) target);
                return;
            case 2:
                ((r) target).b();
                return;
            // Recreates the activity unless it is finishing. On API 28 and above this is a plain
            // recreate(). Below that, a reflective path is tried first, and recreate() is the
            // fallback whenever that path is skipped or does not set recreated.
            case 3:
                Activity activity = (Activity) target;
                Object obj2 = compat.ContextCompatLock.sLock;
                if (!activity.isFinishing()) {
                    boolean recreated = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class<?> cls = compat.ActivityRecreator.activityThreadClass;
                        activity.recreate();
                        recreated = true;
                    } else {
                        Class<?> cls2 = compat.ActivityRecreator.activityThreadClass;
                        boolean relaunch = sdkInt == 26 || sdkInt == 27;
                        Method method = compat.ActivityRecreator.requestRelaunchActivityMethod;
                        // Without the reflective hooks the plain recreate below is used
                        if (!((relaunch && method == null) || (compat.ActivityRecreator.performStopActivity2ParamsMethod == null && compat.ActivityRecreator.performStopActivity3ParamsMethod == null))) {
                            // The reflective path needs the activity's token and its
                            // ActivityThread; if either is null, control falls back to recreate().
                            // Callbacks are registered and a first MergedCallbacks task is posted
                            // before the relaunch, and the finally block posts the second task
                            // even when the relaunch throws. API 26 and 27 invoke the relaunch
                            // method with the token, and other levels call recreate() between the
                            // two posts.
                            try {
                                Object token = compat.ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = compat.ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        compat.LifecycleCheckCallbacks callbacks = new compat.LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = compat.ActivityRecreator.mainHandler;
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
            // Sends ON_PAUSE when mResumedCounter is 0, then ON_STOP when mStartedCounter is 0 and
            // a pause has already been sent. With both counters at 0, one run sends both events in
            // that order. The flags record which events were sent.
            case 4:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.sInstance;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int i5 = owner.mResumedCounter;
                LifecycleRegistry registry = owner.mRegistry;
                if (i5 == 0) {
                    owner.mPauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.mStartedCounter == 0 && owner.mPauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.mStopSent = true;
                }
                return;
            case 7:
                ((material.ClearTextEndIconDelegate) target).animateIcon(true);
                return;
            // Copies whether the dropdown popup is showing onto the end icon's checked state and
            // stores the same value in dropdownPopupDirty.
            case 8:
                material.DropdownMenuEndIconDelegate dropdown = (material.DropdownMenuEndIconDelegate) target;
                boolean popupShowing = dropdown.autoCompleteTextView.isPopupShowing();
                dropdown.setEndIconChecked(popupShowing);
                dropdown.dropdownPopupDirty = popupShowing;
                return;
            case 9:
                DuelAdapter viewHolder = (DuelAdapter) target;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                viewHolder.isUpdating = false;
                return;
            default:
                LeaderboardFragment fragmentHost = (LeaderboardFragment) target;
                Intrinsics.checkNotNullParameter(fragmentHost, "this$0");
                fragmentHost.animateItems = false;
                return;
        }
    }

    /**
     * Nothing checks that type and target agree; a mismatch surfaces only inside run().
     */
    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
