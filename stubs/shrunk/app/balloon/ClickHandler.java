// Interim stand-in for the hub app.balloon.ClickHandler (src/main/java), which joins last: its
// constructor and its type 8, a tap on the opponent's name in the duel history (the hub's case 8:
// the tip is put away for good). Delete this file when the hub joins.
package app.balloon;

import android.view.View;

import app.history.HistoryDialog;
import prefs.PrefsStore;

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
        if (type == 8) {
            HistoryDialog historyDialog = (HistoryDialog) receiver;
            if (historyDialog.playerNameBalloon != null) historyDialog.playerNameBalloon.dismiss();
            PrefsStore.getPrefs().edit().putBoolean("show_history_player_name_balloon", false).apply();
        }
    }
}
