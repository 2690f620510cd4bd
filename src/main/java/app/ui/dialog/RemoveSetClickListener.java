/*
 * Removes one set from the calculator dialog's list and keeps the chip adapter and the result
 * adapter in step at the same index. The set is found with indexOf, which for ConditionSet
 * compares by identity.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * The OK action of "remove this set?": the set leaves the calculator; if it was selected, its
 * neighbour is, and an emptied list gets a new set.
 */
public final class RemoveSetClickListener implements DialogInterface.OnClickListener {
    public final CalculatorDialog dialog;
    public final ConditionSet set;
    public final View view;
    public final ConditionSetAdapter adapter;

    public RemoveSetClickListener(CalculatorDialog dialog, ConditionSet set, View view, ConditionSetAdapter adapter) {
        this.dialog = dialog;
        this.set = set;
        this.view = view;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int index = dialog.conditionSets.indexOf(set);
        // A set that is no longer in the list leaves everything unchanged.
        if (index == -1) {
            return;
        }
        dialog.conditionSets.remove(index);
        adapter.notifyItemRemoved(index);
        dialog.getResultAdapter().notifyItemRemoved(index);
        // The list is never left empty: a default set is added at position 0 and announced to both
        // adapters.
        if (dialog.conditionSets.isEmpty()) {
            dialog.conditionSets.add(dialog.createDefaultSelection());
            adapter.notifyItemInserted(0);
            dialog.getResultAdapter().notifyItemInserted(0);
        }
        if (dialog.currentSelection == set) {
            // Selects the set that moved into the removed one's place, or the new last one. For
            // example, removing index 2 of 3 selects index 1. refreshViews then shows the newly
            // selected set.
            int next = Math.min(index, dialog.conditionSets.size() - 1);
            dialog.currentSelection = (ConditionSet) dialog.conditionSets.get(next);
            adapter.notifyItemChanged(next);
            dialog.getResultAdapter().notifyItemChanged(next);
            dialog.refreshViews();
        }
    }
}
