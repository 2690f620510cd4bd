package prefs;

import android.view.View;

import app.settings.FollowedPlayersFragment;
import app.settings.TagManagerDialog;
import criteria.CriteriaEditorDialog;
import lanmetor.tool.mycard.main.settings.SettingsActivity;

/**
 * The settings screen's buttons, by kind: 0 adds a push criterion, 1 opens the tag manager, 2 the
 * followed players, 3 closes the screen with its return transition.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                new CriteriaEditorDialog().show(activity.getSupportFragmentManager(), "criteria-editor");
                return;
            case 1:
                new TagManagerDialog().show(activity.getSupportFragmentManager(), "tag-manager");
                return;
            case 2:
                new FollowedPlayersFragment().show(activity.getSupportFragmentManager(), "followed-players");
                return;
            default:
                activity.finishAfterTransition();
        }
    }
}
