// Interim stand-in for the hub app.balloon.ClickHandler (src/main/java), which joins last: its
// constructor and its type 4, a leaderboard row's click (the hub's case 4: the player's info sheet).
// Delete this file when the hub joins.
package app.balloon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.duel.LeaderboardFragment;
import app.duel.PlayerInfoDialog;
import app.model.LeaderboardPlayer;
import runtime.CoroutineBuilders;
import runtime.KotlinIntrinsics;
import ui.PlayerInfoLoader;

public final class ClickHandler implements View.OnClickListener {
    public final Object receiver;
    public final int type;
    public final Object argument;

    public ClickHandler(Object receiver, int type, Object argument) {
        this.receiver = receiver;
        this.type = type;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        if (type == 4) {
            LeaderboardFragment host = (LeaderboardFragment) receiver;
            PlayerInfoDialog playerInfoDialog = new PlayerInfoDialog();
            LeaderboardPlayer player = host.players.get(((RecyclerView.ViewHolder) argument).getPosition());
            CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(playerInfoDialog), null, new PlayerInfoLoader(playerInfoDialog, player, null), 3);
            playerInfoDialog.Y(host.s(), "LeaderboardPlayerInfoDialog");
        }
    }
}
