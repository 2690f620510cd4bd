package prefs;

import android.content.Intent;
import android.widget.CompoundButton;

import app.util.AppContext;

/**
 * Stores whether duels of followed players are listed first, then asks the duel list to sort
 * again: action 2 (the whole list) with payload 2 (its order).
 */
public final class PinFollowedSwitchListener implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PrefsStore.setPinFollowedDuels(isChecked);
        AppContext.getApp().sendBroadcast(new Intent("cardtool.action.REFRESH")
                .putExtra("cardtool.extra.ACTION", 2)
                .putExtra("cardtool.extra.PAYLOAD", 2));
    }
}
