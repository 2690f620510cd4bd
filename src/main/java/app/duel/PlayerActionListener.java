/*
 * Click handler for a PlayerInfoDialog: type 0 toggles following the dialog's player and tells the
 * rest of the app, and any other type opens that player's history in a HistoryDialog.
 */
package app.duel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.util.AppContext;
import app.util.ResourceUtils;
import app.history.HistoryDialog;
import app.player.TagStore;

import lanmetor.tool.mycard.R;

public final class PlayerActionListener implements View.OnClickListener {
    public final int type;
    public final PlayerInfoDialog owner;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                String name = owner.getPlayerInfoModel().getPlayerName();
                // The view is flipped before anything else, so updateFollowButton and the toast
                // below read the new state.
                view.setActivated(!view.isActivated());
                TagStore.toggleFollow(name);
                Context context = AppContext.getApp();
                Intent intent = new Intent("cardtool.action.REFRESH");
                intent.putExtra("cardtool.extra.ACTION", 2);
                intent.putExtra("cardtool.extra.PAYLOAD", 4);
                // Broadcasts a refresh intent with fixed action and payload extras so receivers of
                // this action can update.
                context.sendBroadcast(intent);
                owner.updateFollowButton(view);
                MutableLiveData followEvent = ((DuelViewModel) owner.lazyPresenter.getValue()).followEvent;
                // setValue delivers the name to active observers at once; postValue(null) then
                // clears it on a later main-thread pass, so observers that start later do not get
                // the same follow again.
                followEvent.setValue(name);
                followEvent.postValue(null);
                ResourceUtils.toastText(Toast.LENGTH_SHORT,
                        view.isActivated() ? ResourceUtils.formatString(R.string.format_follow_player, name)
                        : ResourceUtils.formatString(R.string.format_unfollow_player, name));
                return;
            }
            default: {
                HistoryDialog historyDialog = new HistoryDialog();
                historyDialog.setPlayerName(owner.getPlayerInfoModel().getPlayerName());
                historyDialog.show(owner.getParentFragmentManager(), "history");
                return;
            }
        }
    }

    public PlayerActionListener(PlayerInfoDialog i, int value) {
        this.type = value;
        this.owner = i;
    }
}
