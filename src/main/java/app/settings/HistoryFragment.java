package app.settings;

import android.os.Bundle;

import androidx.fragment.app.z_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.duel.ConfirmClearListener;
import app.player.TagStore;
import app.tags.PlayerTagsAdapter;
import base.BaseBindingDialog;
import data.TagsLiveData;
import kotlin.Unit;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogManageListBinding;

/**
 * The tag manager: every player with tags, each with the chips of their tags, and "clear all"
 * after a prompt (ConfirmClearListener kind 2).
 */
public final class HistoryFragment extends BaseBindingDialog<DialogManageListBinding> {

    public static final int DEFAULT_FLAGS = 0;

    private final List<String> items = new ArrayList<>();

    private final TagsLiveData tagsLiveData = new TagsLiveData();

    private PlayerRowAdapter adapter;

    public List<String> getItems() {
        return items;
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    /** The chips of one player; every change to them renews the suggestions. */
    PlayerTagsAdapter tagsAdapter(String name) {
        PlayerTagsAdapter tags = new PlayerTagsAdapter(name, tagsLiveData);
        tags.context = O();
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
        items.addAll(TagStore.getTaggedKeys());
        Collections.sort(items);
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
