package app.duel;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.widget.NestedScrollView;

import c0.g_2;
import j0.k2_2;

import lanmetor.tool.mycard.main.MineFragment;

/**
 * Top padding follows the system bar insets. Bottom padding comes from the view model. Left and
 * right padding are kept.
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {

    public final View scrollView;
    public final MineFragment fragment;

    public InsetsPaddingListener(NestedScrollView scrollView, MineFragment fragment) {
        this.scrollView = scrollView;
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        k2_2 windowInsetsCompat = k2_2.
                h(null, windowInsets);
        // 7 is the type mask of the system bars
        g_2 insets = windowInsetsCompat.a(7);
        NestedScrollView scrollView = (NestedScrollView) this.scrollView;
        int flags = MineFragment.DEFAULT_FLAGS;
        Object height = fragment.getViewModel().bottomPadding.getValue();
        // The view model value must be a non-null Number, or this line throws.
        int bottom = ((Number) height).intValue();
        scrollView.setPadding(
                scrollView.getPaddingLeft(),
                insets.b,
                scrollView.getPaddingRight(),
                bottom
        );
        // The insets are returned unconsumed, so later views still receive them.
        return windowInsets;
    }


}
