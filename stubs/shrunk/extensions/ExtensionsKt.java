// Stand-in for two library names R8 merged here: Material's CornerTreatment (the type of a shape's
// corners) and MotionUtils' theme lookups (resolveInterpolator, resolveDuration; absent from Material 1.4).
package extensions;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import com.google.android.material.shape.CornerTreatment;

public class ExtensionsKt extends CornerTreatment {

    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        return fallback;
    }

    public static int resolveDuration(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return fallback;
    }
}
