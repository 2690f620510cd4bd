// Stand-in for androidx.cardview's package-private RoundRectDrawable: mPadding its padding (max
// elevation), mRadius its radius.
package cardview;

import android.graphics.drawable.Drawable;

public abstract class RoundRectDrawable extends Drawable {
    public float mPadding;
    public float mRadius;
}
