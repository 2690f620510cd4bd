package duel;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a scrolling view by a system inset, keeping its other paddings; the insets go on
 * unconsumed. Kind 2 (the settings screen) takes the navigation bar's bottom inset.
 */
public final class ScrollInsetsListener implements View.OnApplyWindowInsetsListener {

    public final View view;

    public final int kind;

    public ScrollInsetsListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
