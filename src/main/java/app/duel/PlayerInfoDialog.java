/*
 * A dialog showing a leaderboard player's info. It wires the name view, a star button, and a
 * details controller to lazily created models. The player model sets the name once and then
 * observes nameData to refresh it. The follow tooltip changes with the star button's activated
 * state.
 */
package app.duel;

import android.view.View;


import base.BaseBindingDialog;
import callbacks.IndexedCallback;
import details.DetailsController;
import ext.ExtensionsKt;
import app.factory.DispatchingSupplier;
import lazy.LazyValue;
import listeners.IndexedListener;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import lanmetor.tool.mycard.databinding.DialogLeaderboardPlayerInfoBinding;

public final class PlayerInfoDialog extends BaseBindingDialog<DialogLeaderboardPlayerInfoBinding>
{
    public final LazyValue lazyPresenter;
    public final LazyValue playerInfoModel;
    public final LazyValue detailsViewModel;

    /**
     * All three are lazy, so no model exists until first read in onInitViews or elsewhere.
     */
    public PlayerInfoDialog() {
        this.playerInfoModel = new LazyValue(new OwnViewModelInitializer(this, 2));
        this.lazyPresenter = new LazyValue(new LazyInitializer(3, this));
        this.detailsViewModel = new LazyValue(new DispatchingSupplier(19, this));
    }

    @Override
    public final void onInitViews(final Bundle savedInstanceState) {
        // The current name is shown immediately, and the observer on the next line keeps it
        // updated for this dialog's lifecycle.
        this.getBinding().infoContainer.tvPlayerName.setText(((PlayerViewModel)this.playerInfoModel.getValue()).getPlayerName());
        ((PlayerViewModel)this.playerInfoModel.getValue()).nameData.observe(this, new LiveDataObserverWrapper(4, new IndexedCallback(27, this)));
        this.getBinding().infoContainer.ibStar.setOnClickListener(new PlayerActionListener(this, 0));
        final DetailsController details = (DetailsController)this.detailsViewModel.getValue();
        final IndexedListener clickListener = new IndexedListener(4, this);
        // getClass throws NullPointerException if details is null, before the listener is
        // assigned.
        details.getClass();
        details.listener = clickListener;
    }

    // Tooltip reflects whether the button currently follows or unfollows
    public final void updateFollowButton(final View view) {
        String string;
        String expression;
        // An activated button means the player is already followed, so the tooltip offers to
        // unfollow.
        if (view.isActivated()) {
            string = this.requireContext().getResources().getString(lanmetor.tool.mycard.R.string.unfollow);
            expression = "getString(R.string.unfollow)";
        } else {
            string = this.requireContext().getResources().getString(lanmetor.tool.mycard.R.string.follow);
            expression = "getString(R.string.follow)";
        }
        Intrinsics.checkNotNullExpressionValue(string, expression);
        ExtensionsKt.setTooltip(view, string);
    }

    public final PlayerViewModel getPlayerInfoModel() {
        return (PlayerViewModel)this.playerInfoModel.getValue();
    }
}
