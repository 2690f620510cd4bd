/*
 * Runs one of three clear-everything routines when a dialog button is clicked, with the
 * constructor's kind choosing the routine and target cast to the object that routine needs: a
 * callback, a followed-players fragment, or a tag manager dialog. The button index passed to
 * onClick is never read, so every button wired to this listener runs the same routine.
 */
package app.duel;

import android.content.DialogInterface;
import android.content.Intent;

import app.account.AccountManager;
import app.player.TagStore;
import app.notification.NotificationUtils;
import app.settings.FollowedPlayersFragment;
import app.settings.TagManagerDialog;
import app.util.AppContext;
import kotlin.jvm.functions.Function0;

public final class ConfirmClearListener implements DialogInterface.OnClickListener {

    public final Object target;

    public final int kind;

    public ConfirmClearListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // kind 0 expects target to be a Function0, kind 1 a FollowedPlayersFragment, and any other
        // value a TagManagerDialog; each cast happens only after that branch's store calls have
        // already run.
        switch (kind) {
            case 0:
                AccountManager.clear();
                ((Function0) target).invoke();
                return;
            case 1:
                // The followed entry is removed from preferences as well as from the in-memory
                // set, so the list stays empty after a restart, and notifications are cleared
                // together with it.
                TagStore.getPrefs().edit().remove("followed").apply();
                TagStore.getFollowed().clear();
                NotificationUtils.clearAll();
                ((FollowedPlayersFragment) target).getItems().clear();
                ((FollowedPlayersFragment) target).getAdapter().notifyDataSetChanged();
                // Each branch announces its change on the REFRESH action: ACTION 3 here, and
                // ACTION 2 with PAYLOAD 3 in the tag branch.
                AppContext.getApp().sendBroadcast(new Intent("cardtool.action.REFRESH")
                        .putExtra("cardtool.extra.ACTION", 3));
                return;
            default:
                TagStore.getTagPrefs().edit().clear().apply();
                TagStore.getTagCache().evictAll();
                ((TagManagerDialog) target).getItems().clear();
                ((TagManagerDialog) target).refresh();
                AppContext.getApp().sendBroadcast(new Intent("cardtool.action.REFRESH")
                        .putExtra("cardtool.extra.ACTION", 2)
                        .putExtra("cardtool.extra.PAYLOAD", 3));
        }
    }
}
