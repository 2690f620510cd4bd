package app.ui.dialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Callback given the condition edited in CardConditionDialog. It puts the condition into the
 * current set at the row's position and redraws that row. When the count differs from the count
 * before editing, the new count is copied to every condition in every set with the same collection
 * name. A non-null name and its count are then saved on the fragment for the next editor to pick
 * up.
 */
public final class ConditionUpdater extends Lambda implements Function1 {
    public final CalculatorDialog fragment;
    public final CardConditionViewHolder holder;
    public final int originalCount;

    public ConditionUpdater(int originalCount, CardConditionViewHolder holder, CalculatorDialog fragment) {
        super(1);
        this.fragment = fragment;
        this.holder = holder;
        this.originalCount = originalCount;
    }

    @Override
    public final Object invoke(Object arg) {
        Condition newCondition = (Condition) arg;
        CalculatorDialog fragment = this.fragment;
        ConditionSet selection = fragment.currentSelection;
        CardConditionViewHolder holder = this.holder;
        // The position is read when the callback runs, so it follows the row even if it moved
        // while the editor was open.
        int position = holder.getBindingAdapterPosition();
        // Replaces the list element instead of changing the old object, so the old condition is no
        // longer in the list.
        selection.conditions.set(position, newCondition);
        int changedPosition = holder.getBindingAdapterPosition();
        RecyclerView.Adapter handCardsAdapter = fragment.handCardsAdapter;
        handCardsAdapter.notifyItemChanged(changedPosition);
        // Example: "A" edited from 3 to 5 sets count 5 on every "A" condition in all sets.
        if (newCondition.count != originalCount) {
            // Apply the new count to every condition of the same collection in all sets.
            ArrayList conditionSets = fragment.conditionSets;
            ArrayList allConditions = new ArrayList<>();
            for (ConditionSet conditionSet : (ArrayList<ConditionSet>) conditionSets) {
                CollectionsKt.addAll(allConditions, conditionSet.conditions);
            }
            for (Condition condition : (ArrayList<Condition>) allConditions) {
                // Intrinsics.areEqual also treats two null names as equal.
                if (Intrinsics.areEqual(condition.collectionName, newCondition.collectionName)) {
                    condition.count = newCondition.count;
                }
            }
            ConditionSet currentSelection = fragment.currentSelection;
            int size = currentSelection.conditions.size();
            // Only the current set's rows are redrawn, because the adapter shows only
            // currentSelection.
            handCardsAdapter.notifyItemRangeChanged(0, size, null);
        }
        String collectionName = newCondition.collectionName;
        // These values are what CollectionNameSaver fills in when the next condition editor opens.
        if (collectionName != null) {
            fragment.pendingName = collectionName;
            fragment.selectedId = newCondition.count;
        }
        return Unit.INSTANCE;
    }
}
