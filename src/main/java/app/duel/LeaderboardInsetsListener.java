/*
 * Applies system-bar insets to the leaderboard screen. Each dispatch pads the app bar's top by the
 * top inset, and the first dispatch also sets the list's top padding to the app bar height plus
 * that inset. heightHolder is passed in as a Ref.IntRef, with -1 meaning not yet measured, so the
 * code that created this listener sees the stored value.
 */
package app.duel;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Ref;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

import lanmetor.tool.mycard.databinding.FragmentLeaderboardBinding;

public final class LeaderboardInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        Insets sysInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets).getInsets(7);
        Intrinsics.checkNotNullExpressionValue(sysInsets, "sysInsets.getInsets(Wind…Compat.Type.systemBars())");
        AppBarLayout appBar = (AppBarLayout) this.appBar;
        appBar.setPadding(appBar.getPaddingLeft(), sysInsets.top, appBar.getPaddingRight(), appBar.getPaddingBottom());
        Ref.IntRef heightHolder = this.heightHolder;
        // Only a dispatch that finds -1 computes the height: an app bar 168 px tall with a 72 px
        // inset stores 240 and pads the list top by 240, and later dispatches keep that value.
        if (heightHolder.element == -1) {
            heightHolder.element = appBar.getHeight() + sysInsets.top;
            LeaderboardFragment fragment = this.fragment;
            FragmentLeaderboardBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = binding.rvLeaderboard;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.rvLeaderboard");
            // Bottom padding comes from the view model's bottomPadding, not from the insets.
            view2.setPadding(view2.getPaddingLeft(), heightHolder.element, view2.getPaddingRight(), ((Number) fragment.getViewModel().bottomPadding.getValue()).intValue());
        }
        return windowInsets;
    }

    public final View appBar;
    public final Ref.IntRef heightHolder;
    public final LeaderboardFragment fragment;

    public LeaderboardInsetsListener(AppBarLayout appBarLayout, Ref.IntRef feedbackChoice, LeaderboardFragment playerListFragment) {
        appBar = appBarLayout;
        heightHolder = feedbackChoice;
        fragment = playerListFragment;
    }
}
