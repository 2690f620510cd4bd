/*
 * Binds a list of player names to item_tagged_player rows and shows or hides the tag chips
 * depending on whether a TagManagerDialog was given. It holds the caller's list rather than a
 * copy, so callers change that list and then notify the adapter.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lanmetor.tool.mycard.R;

/**
 * Rows of player names; under the tag manager each row also holds the player's tag chips. The
 * empty view shows while there are no rows.
 */
final class PlayerRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> items;

    private final TagManagerDialog tagManager;

    PlayerRowAdapter(List<String> items, TagManagerDialog tagManager, View emptyView) {
        this.items = items;
        this.tagManager = tagManager;
        // Only onChanged is overridden, so only full data-set notifications update the empty view;
        // range notifications such as inserts or removals leave it as it was.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // Set once here as well, because the observer fires only on later changes.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tagged_player, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(name);
        RecyclerView tags = holder.itemView.findViewById(R.id.rv_tags);
        // Rows are recycled, so the visibility is set on every bind, both hidden and shown.
        tags.setVisibility(tagManager == null ? View.GONE : View.VISIBLE);
        if (tagManager != null) {
            // A new layout manager and chips adapter are made on each bind, so a recycled row
            // never keeps an earlier player's tags.
            tags.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
            tags.setAdapter(tagManager.tagsAdapter(name));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
