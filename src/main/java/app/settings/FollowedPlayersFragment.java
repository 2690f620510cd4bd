/*
 * Lists the followed player names alphabetically in the shared manage-list layout, with no tag
 * chips, and clears them all only after the user confirms. The items list is rebuilt on each view
 * setup and handed to the adapter itself, and getItems and getAdapter give other code that same
 * list and adapter.
 */
package app.settings;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.duel.ConfirmClearListener;
import app.player.TagStore;
import base.BaseBindingDialog;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogManageListBinding;

/** The followed players, and "clear all" after a prompt (ConfirmClearListener kind 1). */
public final class FollowedPlayersFragment extends BaseBindingDialog<DialogManageListBinding> {

    private final List<String> items = new ArrayList<>();

    private PlayerRowAdapter adapter;

    public List<String> getItems() {
        return items;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        DialogManageListBinding binding = getBinding();
        // Cleared first so that a recreated view does not append the followed names a second time.
        items.clear();
        items.addAll(TagStore.getAllFollowed());
        Collections.sort(items);
        // A null tag manager makes every row hide its tag list. The adapter keeps this very list,
        // so later changes to items show once the adapter is notified.
        adapter = new PlayerRowAdapter(items, null, binding.tvEmpty);
        binding.tvTitle.setText(R.string.followed_players);
        binding.rvItems.setAdapter(adapter);
        binding.btnClearAll.setOnClickListener(v -> new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.prompt_clear_followed)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new ConfirmClearListener(1, this))
                .show());
    }
}
