package app.duel;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.appbar.AppBarLayout;

import app.feedback.FeedbackChoice;
import app.graphics.InsetValues;
import j0.k2_2;
import kotlin.jvm.internal.Intrinsics;

import lanmetor.tool.mycard.databinding.FragmentLeaderboardBinding;

/**
 * Pads the app bar by the top system bar inset. On the first pass it also sizes the list's top
 * padding.
 */
public final class LeaderboardInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        InsetValues sysInsets = k2_2.h(null, windowInsets).a(7);
        Intrinsics.checkNotNullExpressionValue(sysInsets, "sysInsets.getInsets(Wind…Compat.Type.systemBars())");
        AppBarLayout appBar = (AppBarLayout) this.appBar;
        // Reapplied on every dispatch. Only the top padding changes.
        appBar.setPadding(appBar.getPaddingLeft(), sysInsets.top, appBar.getPaddingRight(), appBar.getPaddingBottom());
        FeedbackChoice heightHolder = this.heightHolder;
        // -1 means not yet measured. The list padding is set once from app bar height plus inset,
        // for example 154 + 66 → 220 px. Later inset changes leave it as is.
        if (heightHolder.value == -1) {
            heightHolder.value = appBar.getHeight() + sysInsets.top;
            LeaderboardFragment fragment = this.fragment;
            FragmentLeaderboardBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = binding.rvLeaderboard;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.rvLeaderboard");
            view2.setPadding(view2.getPaddingLeft(), heightHolder.value, view2.getPaddingRight(), ((Number) fragment.getViewModel().bottomPadding.getValue()).intValue());
        }
        // The insets are returned unchanged, so they keep propagating.
        return windowInsets;
    }

    public final View appBar;
    public final FeedbackChoice heightHolder;
    public final LeaderboardFragment fragment;

    public LeaderboardInsetsListener(AppBarLayout appBarLayout, FeedbackChoice feedbackChoice, LeaderboardFragment playerListFragment) {
        appBar = appBarLayout;
        heightHolder = feedbackChoice;
        fragment = playerListFragment;
    }
}
