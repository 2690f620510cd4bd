// Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks: mActivity the activity
// about to be recreated, currentlyRecreatingToken the token of the activity being recreated.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The callbacks are empty here, whereas androidx's note when mActivity starts, clear it and mark
 * it destroyed when it is destroyed, and may queue its stop on pause.
 */
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity mActivity;
    public Object currentlyRecreatingToken;

    public LifecycleCheckCallbacks(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
