/*
 * Handles the popup window's dismiss event for a balloon: it stops and clears any animation on the
 * balloon's body content view, calls dismiss() on the balloon, and then notifies the host's
 * callback. host may be null, in which case only the balloon is dismissed. The balloon is checked
 * for null when the event fires, not at construction.
 */
package app.balloon;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final Balloon balloon;
    public final DismissCallbackHolder host;

    public DismissListener(Balloon balloon, DismissCallbackHolder host) {
        this.balloon = balloon;
        this.host = host;
    }

    @Override
    public final void onDismiss() {
        Balloon balloon = this.balloon;
        Intrinsics.checkNotNullParameter(balloon, "this$0");
        View balloonView = balloon.getBodyWindow().getContentView();
        Animation animation = balloonView.getAnimation();
        // Any running animation is cancelled, reset and cleared before dismiss() is called.
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
        balloonView.clearAnimation();
        balloon.dismiss();
        DismissCallbackHolder host = this.host;
        if (host != null) {
            host.callback.onBalloonDismiss();
        }
    }
}
