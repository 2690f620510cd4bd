/*
 * Row click handler for the duel list: type 0 launches the selected duel in an external game app,
 * and any other type opens DuelDetailsActivity for it. Both read the duel from adapter.duels at
 * the holder's current adapter position, so the tapped row is used even after items have shifted.
 */
package app.duel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.widget.Toast;
import app.util.AppContext;
import app.util.ResourceUtils;
import ext.ExtensionsKt;

import java.io.Serializable;
import java.util.ArrayList;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class DuelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // -1 means the holder has no adapter position, for example while it is being
                // removed, so the click is ignored.
                if (fragment.getAdapterPosition() != -1) {
                    // Asks the package manager whether any activity handles the game action; if
                    // none does, a toast explains this instead of launching.
                    if (new Intent("ygomobile.intent.action.GAME").resolveActivity(AppContext.getApp().getPackageManager()) == null) {
                        ResourceUtils.toast(Toast.LENGTH_LONG, R.string.no_game_launcher_found);
                    } else {
                        ExtensionsKt.launchDuel(adapter.duels.get(fragment.getAdapterPosition()), adapter.getContext());
                    }
                }
                return;
            default:
                if (fragment.getAdapterPosition() != -1) {
                    Context activity = adapter.getContext();
                    Activity hostActivity = ResourceUtils.findActivity(activity);
                    ArrayList duels = adapter.duels;
                    // Without a host Activity the context cannot start an activity in an existing
                    // task, so NEW_TASK is added and no transition is used.
                    if (hostActivity == null) {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK
                        Intent intent = new Intent(activity, DuelDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("mycard.extra.DUEL", (Serializable) duels.get(fragment.getAdapterPosition()));
                        activity.startActivity(intent);
                    } else {
                        // With an Activity, the details screen opens with a scene transition
                        // animation.
                        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(hostActivity).toBundle();
                        Intent intent = new Intent(activity, DuelDetailsActivity.class);
                        intent.putExtra("mycard.extra.DUEL", (Serializable) duels.get(fragment.getAdapterPosition()));
                        hostActivity.startActivity(intent, bundle);
                    }
                }
                return;
        }
    }

    public final DuelViewHolder fragment;
    public final DuelAdapter adapter;
    public final int type;

    public DuelClickListener(DuelViewHolder duelViewHolder, DuelAdapter duelAdapter, int i) {
        type = i;
        fragment = duelViewHolder;
        adapter = duelAdapter;
    }
}
