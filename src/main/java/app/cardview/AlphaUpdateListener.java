/*
 * Copies a float animation value into an alpha, choosing the target by the type fixed at
 * construction. Type 0 drives a CardHelper: the value in 0 to 1 is scaled to a drawable alpha of 0
 * to 255 and also saved as checkedProgress, so 0.5 gives alpha 127. Any other type sets a
 * PopupHolder view's alpha directly.
 */
package app.cardview;

import android.animation.ValueAnimator;

import popup.PopupBase;
import popup.PopupHolder;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0: {
                CardHelper cardHelper = (CardHelper) this.target;
                cardHelper.getClass();
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                cardHelper.contentDrawable.setAlpha((int) (255.0f * floatValue));
                cardHelper.checkedProgress = floatValue;
                return;
            }
            default: {
                PopupBase popup = (PopupHolder) this.target;
                popup.getClass();
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                popup.view.setAlpha(floatValue);
                return;
            }
        }
    }

    public AlphaUpdateListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
