package app.history;

import androidx.fragment.app.q_2;

/**
 * A player's duel history. Only what the player info sheet uses is here: the player's name, set
 * before it is shown.
 */
public class HistoryDialog extends q_2 {
    private String playerName;

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerName() {
        return playerName;
    }

    /** The hint balloon over the opponent's name, while shown. */
    public com.skydoves.balloon.Balloon playerNameBalloon;
}
