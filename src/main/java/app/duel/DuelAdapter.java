package app.duel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.DispatchRunnable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.model.DuelInfo;
import app.player.TagStore;
import app.session.Snapshot;
import criteria.Criteria;
import criteria.CriteriaStore;
import kotlin.Lazy;
import lazy.LazyValue;
import prefs.PrefsStore;

import lanmetor.tool.mycard.databinding.ItemDuelBinding;

/**
 * The duel list: one row per room of the session's latest snapshot that the duel-list filter lets
 * through, the followed players' rooms first while "pin followed duels" is on. reload() takes a
 * new snapshot in.
 */
public final class DuelAdapter extends RecyclerView.Adapter<DuelViewHolder> {
    public final DuelFragment fragment;
    public final ArrayList<DuelInfo> duels = new ArrayList<>();
    // The list this adapter is attached to; set in onAttachedToRecyclerView.
    public RecyclerView host;
    // True while reload() dispatches updates; DispatchRunnable case 9 clears it.
    public boolean isUpdating;
    public final Lazy lifecycleOwner = new LazyValue(new LazyValueProvider(this, 3));
    private final Lazy inflater = new LazyValue(new LazyValueProvider(this, 2));
    private final Lazy viewModel = new LazyValue(new LazyValueProvider(this, 5));

    public DuelAdapter(final DuelFragment fragment) {
        this.fragment = fragment;
    }

    // The themed activity context of the list
    public final Context getContext() {
        return fragment.requireContext();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        host = recyclerView;
    }

    @Override
    public DuelViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new DuelViewHolder(this, ItemDuelBinding.inflate((LayoutInflater) inflater.getValue(), parent, false));
    }

    @Override
    public void onBindViewHolder(final DuelViewHolder holder, final int position) {
        final DuelInfo duel = duels.get(position);
        final ItemDuelBinding binding = holder.binding;
        binding.tvPlayer1.setText(duel.getPlayer1Name());
        binding.tvTag1.setText(firstTag(duel.getPlayer1Name()));
        binding.tvPlayer2.setText(duel.getPlayer2Name());
        binding.tvTag2.setText(firstTag(duel.getPlayer2Name()));
        binding.pinContainer.setVisibility(PrefsStore.isPinFollowedDuels() && TagStore.isAnyFollowed(duel) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return duels.size();
    }

    /** Rebuilds the rows from the latest snapshot (none: no rows) and animates the difference. */
    public final void reload() {
        final ArrayList<DuelInfo> old = new ArrayList<>(duels);
        final Snapshot snapshot = ((DuelViewModel) viewModel.getValue()).getSnapshot();
        duels.clear();
        final Criteria filter = CriteriaStore.getFilter();
        if (snapshot != null) for (final DuelInfo duel : snapshot.betterDuelServerData.rooms) if (filter == null || filter.matches(duel)) duels.add(duel);
        // A stable sort: followed rooms move to the top, each group keeps the server's order.
        if (PrefsStore.isPinFollowedDuels()) duels.sort(Comparator.comparing(duel -> !TagStore.isAnyFollowed(duel)));
        isUpdating = true;
        DiffUtil.calculateDiff(new DiffCallback(old, this)).dispatchUpdatesTo(this);
        fragment.mainHandler.post(new DispatchRunnable(9, this));
    }

    // A player's first tag, or nothing
    private static String firstTag(final String name) {
        final List<String> tags = TagStore.getTags(name);
        return tags.isEmpty() ? "" : tags.get(0);
    }
}
