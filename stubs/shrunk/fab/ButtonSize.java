// Stand-in for ExtendedFloatingActionButton's private Size interface (the button's extended or shrunk size).
package fab;

import android.view.ViewGroup;

public interface ButtonSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
