package app.balloon;

import com.skydoves.balloon.OnBalloonDismissListener;

/**
 * Holds the dismiss callback given to a balloon; DismissListener calls it once the popup has closed.
 */
public final class DismissCallbackHolder {
    public final OnBalloonDismissListener callback;

    public DismissCallbackHolder(OnBalloonDismissListener callback) {
        this.callback = callback;
    }
}
