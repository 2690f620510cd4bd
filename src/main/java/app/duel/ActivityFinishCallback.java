/*
 * Turns a Boolean activity result into a decision to close MainActivity, and also serves as a
 * navigation reselection listener whose body is empty.
 */
package app.duel;

import android.app.Activity;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.main.MainActivity;

public final class ActivityFinishCallback implements ActivityResultCallback, NavigationBarView.OnItemReselectedListener
{
    public final MainActivity activity;

    public ActivityFinishCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        // The result is cast and then unboxed by the negation below, so a null result would throw
        // instead of being treated as false.
        final Boolean b = (Boolean)o;
        final Activity activity = this.activity;
        // This is a Kotlin intrinsic null check on the captured activity. It throws if the
        // activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Finish when the result is negative
        if (!b) {
            activity.finish();
        }
    }

    // The shrinker left no body here, so a reselection does nothing.
    @Override
    public final void onNavigationItemReselected(final MenuItem item) {
    }
}
