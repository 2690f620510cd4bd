/*
 * Pads the mine page's scroll view from two sources: the top edge follows the system bars' top
 * inset, and the bottom edge comes from the bottomPadding value in the fragment's view model. The
 * insets are returned as received, so other views still get them.
 */
package app.duel;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.widget.NestedScrollView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import lanmetor.tool.mycard.main.MineFragment;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    public final View scrollView;
    public final MineFragment fragment;

    public InsetsPaddingListener(NestedScrollView scrollView, MineFragment fragment) {
        this.scrollView = scrollView;
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.
                toWindowInsetsCompat(windowInsets);
        // 7 is the type mask of the system bars
        Insets insets = windowInsetsCompat.getInsets(7);
        NestedScrollView scrollView = (NestedScrollView) this.scrollView;
        Object height = fragment.getViewModel().bottomPadding.getValue();
        // The value is unboxed through Number, so any boxed numeric type works; left and right
        // padding keep their current values.
        int bottom = ((Number) height).intValue();
        scrollView.setPadding(
                scrollView.getPaddingLeft(),
                insets.top,
                scrollView.getPaddingRight(),
                bottom
        );
        return windowInsets;
    }


}
