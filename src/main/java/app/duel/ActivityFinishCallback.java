package app.duel;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import navigation.ItemReselectedListener;
import runtime.KotlinIntrinsics;
import lanmetor.tool.mycard.main.MainActivity;

/**
 * Takes a Boolean result. False finishes the activity; true does nothing.
 */
public final class ActivityFinishCallback implements ActivityResultCallback, ItemReselectedListener
{
    public final MainActivity activity;

    public ActivityFinishCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o) {
        // Unboxing a null result throws NullPointerException.
        final Boolean b = (Boolean)o;
        final int initial_INDEX = MainActivity.INITIAL_INDEX;
        final Activity activity = this.activity;
        KotlinIntrinsics.checkParameterNotNull(activity, "this$0");
        // Finish when the result is negative
        if (!b) {
            activity.finish();
        }
    }
}
