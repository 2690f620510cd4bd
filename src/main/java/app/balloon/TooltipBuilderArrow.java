package app.balloon;

import com.skydoves.balloon.OnBalloonDismissListener;

/**
 * Holds the dismiss callback given to a balloon; DismissListener calls it once the popup has closed.
 */
public final class TooltipBuilderArrow {
    public final OnBalloonDismissListener callback;

    public TooltipBuilderArrow(OnBalloonDismissListener callback) {
        this.callback = callback;
    }
}
