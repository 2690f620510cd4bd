// Stand-in for Material's MotionUtils theme lookups (resolveThemeInterpolator, resolveThemeDuration),
// which R8 had merged into another class; Material 1.4 has no MotionUtils, so they stay written out.
package material;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

public class MotionUtils {

    public static TimeInterpolator resolveThemeInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        return fallback;
    }

    public static int resolveThemeDuration(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return fallback;
    }
}
