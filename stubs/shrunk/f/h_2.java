// Stand-in for the shrunk f.h_2 = AppCompat's DrawableContainer (package-private): a(schedule) animates it (dead code).
package f;

import android.graphics.drawable.Drawable;

public abstract class h_2 extends Drawable {
    public void a(boolean schedule) {
    }
}
