/*
 * Builds the tag manager's names as the sorted union of tagged players, followed players and the
 * leaderboard's search history, then shows one row of tag chips per name. Every chip adapter
 * shares the dialog's single TagsLiveData and reloads it on any tag change. refresh re-notifies
 * the whole list after changes made elsewhere.
 */
package app.settings;

import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import app.duel.ConfirmClearListener;
import app.duel.LeaderboardFragment;
import app.player.TagStore;
import app.tags.PlayerTagsAdapter;
import base.BaseBindingDialog;
import data.TagsLiveData;
import kotlin.Unit;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogManageListBinding;

/**
 * The tag manager: every player with tags, followed or searched for on the leaderboard, sorted,
 * each with the chips of their tags, and "clear all" after a prompt (ConfirmClearListener kind 2).
 */
public final class TagManagerDialog extends BaseBindingDialog<DialogManageListBinding> {

    private final List<String> items = new ArrayList<>();

    private final TagsLiveData tagsLiveData = new TagsLiveData();

    private PlayerRowAdapter adapter;

    public List<String> getItems() {
        return items;
    }

    /**
     * Valid only after onInitViews, since adapter is null until then; a full notify also updates
     * the empty view.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /** The chips of one player; every change to them renews the suggestions. */
    PlayerTagsAdapter tagsAdapter(String name) {
        PlayerTagsAdapter tags = new PlayerTagsAdapter(name, tagsLiveData);
        tags.context = requireActivity();
        // The kind and the tag are ignored: any add, rename or delete reloads the shared
        // suggestions.
        tags.listener = (kind, tag) -> {
            tagsLiveData.reload();
            return Unit.INSTANCE;
        };
        return tags;
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        DialogManageListBinding binding = getBinding();
        items.clear();
        // The TreeSet sorts the names and drops duplicates, so a player who is both tagged and
        // followed appears once.
        Set<String> names = new TreeSet<>(TagStore.getTaggedKeys());
        names.addAll(TagStore.getAllFollowed());
        names.addAll(LeaderboardFragment.searchHistory(requireContext().getSharedPreferences("players", 0)));
        items.addAll(names);
        // Passing this, rather than null as the followed list does, makes each row show its chips.
        adapter = new PlayerRowAdapter(items, this, binding.tvEmpty);
        binding.tvTitle.setText(R.string.tagged_players);
        binding.rvItems.setAdapter(adapter);
        binding.btnClearAll.setOnClickListener(v -> new MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.prompt_clear_tags)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new ConfirmClearListener(2, this))
                .show());
    }
}
