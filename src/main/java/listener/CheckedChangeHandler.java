package listener;

import android.widget.CompoundButton;

import app.notification.NotificationUtils;
import prefs.PrefsStore;

/**
 * Kind 2 is the settings switch "do not notify me": it stores notification_disabled, which the duel
 * monitor reads before it notifies, and turning it on takes away the notifications already shown.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public final Object target;

    public CheckedChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PrefsStore.getPreferences().edit().putBoolean("notification_disabled", isChecked).apply();
        if (isChecked) {
            NotificationUtils.clearAll();
        }
    }
}
