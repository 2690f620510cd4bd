package details;

import android.view.View;

/**
 * The "duel history" entry of one player's info sheet: listener is what a tap on it runs.
 */
public final class DetailsController {
    public final String playerName;
    public View.OnClickListener listener;

    public DetailsController(String playerName) {
        this.playerName = playerName;
    }
}
