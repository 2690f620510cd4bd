/*
 * Supplies DiffUtil with list sizes and item comparisons for two kinds of list. The mode chosen by
 * the constructor decides which kind. Mode 0 diffs duels: the old list is held in items, and the
 * new list is read live from the adapter's duels. Mode 1 diffs leaderboard players: the old list
 * is held in source and the new one in items. In mode 0 the adapter must already hold the new
 * duels when DiffUtil runs.
 */
package app.duel;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import app.model.DuelInfo;
import app.notification.NotificationUtils;
import app.player.TagStore;
import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.Callback
{
    // 0 compares duels, 1 compares leaderboard players
    public final int mode;
    /**
     * This holds the old player ArrayList in mode 1 and the DuelAdapter in mode 0, so every read
     * casts it by mode.
     */
    public final Object source;
    public final List items;

    /**
     * Mode 1: source is the old list and items is the new one.
     */
    public DiffCallback(final ArrayList source, final List items) {
        this.mode = 1;
        this.source = source;
        this.items = items;
    }

    /**
     * Mode 0: items is the old duel list, and the adapter supplies the new one.
     */
    public DiffCallback(final ArrayList items, final DuelAdapter source) {
        this.mode = 0;
        this.items = items;
        this.source = source;
    }

    @Override
    public final int getNewListSize() {
        switch (this.mode) {
            case 0: {
                return ((DuelAdapter)this.source).duels.size();
            }
            default: {
                return this.items.size();
            }
        }
    }

    /**
     * Mode 0 counts items (the duels before the update), mode 1 the players before the reload.
     */
    @Override
    public final int getOldListSize() {
        return this.mode == 0 ? this.items.size() : ((ArrayList) this.source).size();
    }

    @Override
    public final boolean areItemsTheSame(final int n, final int n2) {
        final int mode = this.mode;
        final Object source = this.source;
        final List items = this.items;
        switch (mode) {
            case 0: {
                final DuelInfo duelInfo = (DuelInfo)items.get(n);
                final DuelInfo duelInfo2 = ((DuelAdapter)source).duels.get(n2);
                // A duel whose followed state or notify state changed counts as a different item,
                // even when it is the same object.
                return duelInfo == duelInfo2 && TagStore.isAnyFollowed(duelInfo) == TagStore.isAnyFollowed(duelInfo2) && NotificationUtils.getNotifyState(duelInfo) == NotificationUtils.getNotifyState(duelInfo2);
            }
            default: {
                // Mode 1 compares the old player at n with the new player at n2 by equals.
                return Intrinsics.areEqual(((ArrayList)source).get(n), items.get(n2));
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(final int n, final int n2) {
        final int mode = this.mode;
        final Object source = this.source;
        final List items = this.items;
        switch (mode) {
            case 0: {
                // Mode 0 contents count as unchanged only when both positions hold the very same
                // DuelInfo instance.
                return items.get(n) == ((DuelAdapter)source).duels.get(n2);
            }
            default: {
                // Mode 1 contents match when the row keeps its place, its player and the player below it: the rank, the corners and the milestone come from them.
                return n == n2 && Intrinsics.areEqual(((ArrayList)source).get(n), items.get(n2)) && Intrinsics.areEqual(kotlin.collections.CollectionsKt.getOrNull((ArrayList)source, n + 1), kotlin.collections.CollectionsKt.getOrNull(items, n2 + 1));
            }
        }
    }
}
