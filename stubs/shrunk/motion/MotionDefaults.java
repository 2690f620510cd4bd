// Stand-in for Material's AnimationUtils.LINEAR_INTERPOLATOR.
package motion;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class MotionDefaults {
    public static final TimeInterpolator LINEAR_INTERPOLATOR = AnimationUtils.LINEAR_INTERPOLATOR;

    private MotionDefaults() {
    }
}
