// Stand-in for androidx.cardview's package-private RoundRectDrawable: e its padding (max elevation), a its radius.
package n;

import android.graphics.drawable.Drawable;

public abstract class b_2 extends Drawable {
    public float e;
    public float a;
}
