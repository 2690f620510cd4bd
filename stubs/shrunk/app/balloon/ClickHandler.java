// Interim stand-in for the hub app.balloon.ClickHandler (src/main/java), which joins last: its
// constructor, its type 4, a leaderboard row's click (the hub's case 4: the player's info sheet), and
// its type 8, a tap on the opponent's name in the duel history (the hub's case 8: the tip is put away
// for good and the opponent's info sheet opens). Delete this file when the hub joins.
package app.balloon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.duel.LeaderboardFragment;
import app.duel.PlayerInfoDialog;
import app.history.HistoryDialog;
import app.model.LeaderboardPlayer;
import prefs.PrefsStore;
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
        } else if (type == 8) {
            HistoryDialog historyDialog = (HistoryDialog) receiver;
            if (historyDialog.playerNameBalloon != null) historyDialog.playerNameBalloon.dismiss();
            PrefsStore.getPrefs().edit().putBoolean("show_history_player_name_balloon", false).apply();
            PlayerInfoDialog playerInfoDialog = new PlayerInfoDialog();
            CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(playerInfoDialog), null, new PlayerInfoLoader(playerInfoDialog, (String) argument, null), 3);
            playerInfoDialog.Y(historyDialog.s(), "player-info");
        }
    }
}
