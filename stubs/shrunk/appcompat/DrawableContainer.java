// Stand-in for AppCompat's DrawableContainer (package-private): animate(schedule) animates it (dead code).
package appcompat;

import android.graphics.drawable.Drawable;

public abstract class DrawableContainer extends Drawable {
    public void animate(boolean schedule) {
    }
}
