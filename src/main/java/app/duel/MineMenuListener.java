/*
 * Handles clicks on the mine page's entries, with the action index fixed at construction choosing
 * the response. Action 0 refreshes the fragment's data, 1 through 6 each open a dialog on the
 * parent fragment manager, and any other value asks the user to pick a feedback way. The match
 * entry first checks that some installed activity handles the game intent, and shows a toast
 * instead when none does.
 */
package app.duel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.account.AccountManager;
import app.history.HistoryDialog;
import app.ui.dialog.CalculatorDialog;
import app.ui.dialog.CustomRoomDialog;
import app.ui.dialog.DownloadPrescriptDialog;
import app.ui.dialog.FeedbackClickListener;
import app.util.AppContext;
import app.util.ResourceUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.MineFragment;
import kotlin.jvm.internal.Ref;

public final class MineMenuListener implements View.OnClickListener {

    public final MineFragment fragment;
    public final int action;

    public MineMenuListener(MineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // action tells which entry of the "mine" page was clicked
        switch (action) {
            case 0: {
                fragment.refreshData(true);
                return;
            }
            case 1: {
                // resolveActivity returns null when no installed app handles the action, so the
                // match dialog is offered only when the game could be launched.
                if (new Intent("ygomobile.intent.action.GAME").resolveActivity(AppContext.getApp().getPackageManager()) != null) {
                    new MatchDialog().show(fragment.getParentFragmentManager(), "match");
                } else {
                    ResourceUtils.toast(Toast.LENGTH_SHORT, R.string.no_game_launcher_found);
                }
                return;
            }
            case 2: {
                HistoryDialog historyDialog = new HistoryDialog();
                historyDialog.setUser(AccountManager.require());
                historyDialog.show(fragment.getParentFragmentManager(), "history");
                return;
            }
            case 3: {
                new CalculatorDialog().show(fragment.getParentFragmentManager(), "calculator");
                return;
            }
            case 4: {
                new CustomRoomDialog().show(fragment.getParentFragmentManager(), "custom-room");
                return;
            }
            case 5: {
                new DownloadPrescriptDialog().show(fragment.getParentFragmentManager(), "download");
                return;
            }
            case 6: {
                new AboutDialogFragment().show(fragment.getParentFragmentManager(), "about");
                return;
            }
            default: {
                Context context = fragment.requireContext();
                // holds the index of the chosen feedback way
                Ref.IntRef checkedIndex = new Ref.IntRef();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle(R.string.choose_a_way_to_feedback);
                String[] stringArray = AppContext.getApp().getResources().getStringArray(R.array.feedback_ways);
                // The cast succeeds because Java arrays are covariant and String implements
                // CharSequence.
                CharSequence[] ways = (CharSequence[]) stringArray;
                // An IntRef's element starts at 0, so the first feedback way is preselected.
                int checkedItem = checkedIndex.element;
                // Both FeedbackClickListeners share checkedIndex, which is the only state passed
                // between the choice list (mode 1) and the OK button (mode 2).
                FeedbackClickListener itemListener = new FeedbackClickListener(checkedIndex, 1);
                // the ways as a single-choice list
                builder.setSingleChoiceItems(ways, checkedItem, itemListener);
                builder.setPositiveButton(android.R.string.ok, new FeedbackClickListener(checkedIndex, 2));
                // With no listener, Cancel just dismisses the dialog.
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.show();
                return;
            }
        }
    }
}
