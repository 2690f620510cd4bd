/*
 * Toggles whether a player is followed, from either of two screens, with kind choosing how owner,
 * holder and extra are cast: 0 for the star button in a leaderboard row, any other value for the
 * star on the duel details screen. Both paths flip the clicked view's activated state, pass the
 * player name to TagStore.toggleFollowed, and toast a follow or unfollow message chosen from the
 * new state. Both then broadcast a REFRESH intent with PAYLOAD 4; only the details path adds the
 * duel id.
 */
package app.duel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import app.player.TagStore;
import app.model.DuelInfo;
import app.util.AppContext;
import app.util.ResourceUtils;
import ext.ExtensionsKt;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class FollowClickListener implements View.OnClickListener {


    public final int kind;

    public final Object owner;
    public final Object holder;
    public final Object extra;

    public FollowClickListener(Object owner, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                LeaderboardFragment host = (LeaderboardFragment) owner;
                LeaderboardViewHolder viewHolder = (LeaderboardViewHolder) holder;
                LeaderboardAdapter adapter = (LeaderboardAdapter) extra;

                // The position is read at click time rather than bind time, so the name comes from
                // whatever player currently sits at that row in the fragment's players list.
                int adapterPosition = viewHolder.getBindingAdapterPosition();
                String playerName = host.players.get(adapterPosition).name;
                // The state is flipped before updateFollowButton, so the button is restyled from
                // the new state, and the toast below reads the same flipped value.
                v.setActivated(!v.isActivated());
                TagStore.toggleFollowed(playerName);
                LeaderboardAdapter.updateFollowButton(v);
                // The leaderboard path sends ACTION 2 with no duel id, while the details path
                // sends ACTION 1 together with DUEL_ID.
                AppContext.getApp().sendBroadcast(new Intent("cardtool.action.REFRESH")
                        .putExtra("cardtool.extra.ACTION", 2)
                        .putExtra("cardtool.extra.PAYLOAD", 4));
                ResourceUtils.toast(Toast.LENGTH_SHORT, v.isActivated() ? ResourceUtils.format(R.string.format_follow_player, playerName)
                        : ResourceUtils.format(R.string.format_unfollow_player, playerName));
                return;
            default:
                String name = (String) owner;
                ImageButton ibStar = (ImageButton) holder;
                DuelDetailsActivity activity = (DuelDetailsActivity) extra;

                // The new state is computed once and reused for the toast, whereas the tooltip
                // reads ibStar's own state and offers unfollow once the star is activated.
                boolean activated = !v.isActivated();
                v.setActivated(activated);
                TagStore.toggleFollowed(name);
                ResourceUtils.toast(Toast.LENGTH_SHORT, activated ? ResourceUtils.format(R.string.format_follow_player, name)
                        : ResourceUtils.format(R.string.format_unfollow_player, name));
                ExtensionsKt.setTooltip(ibStar, ibStar.isActivated() ? AppContext.getApp()
                        .getText(R.string.unfollow) : AppContext.getApp().getText(R.string.follow));
                // The activity is told about the change before its duel is read, and the duel's id
                // is then carried by the broadcast.
                activity.onFollowStateChanged();
                DuelInfo duelInfo = activity.duel;
                AppContext.getApp().sendBroadcast(new Intent("cardtool.action.REFRESH")
                        .putExtra("cardtool.extra.ACTION", 1)
                        .putExtra("cardtool.extra.DUEL_ID", duelInfo.id)
                        .putExtra("cardtool.extra.PAYLOAD", 4));
                return;
        }
    }
}
