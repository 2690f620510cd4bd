/*
 * Handles the two kinds of click on a condition-set chip. A click on the close icon (mode 0) asks
 * whether to remove the set. A tap on the chip (any other mode) either opens an InputDialog to
 * rename the set, when it is already selected, or makes it the fragment's currentSelection and
 * then redraws and scrolls both the chips and the result list to it. Sets are looked up by the
 * holder's position in fragment.conditionSets when the click happens.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import base.ConditionSetRenamer;
import base.InputDialog;
import app.util.AppContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.R;

public final class ConditionSetClickListener implements View.OnClickListener {
    public final int type;
    public final CalculatorDialog fragment;
    public final ConditionSetViewHolder holder;
    public final ConditionSetAdapter adapter;

    public ConditionSetClickListener(CalculatorDialog fragment, ConditionSetViewHolder holder,
            ConditionSetAdapter adapter, int type) {
        this.type = type;
        this.fragment = fragment;
        this.holder = holder;
        this.adapter = adapter;
    }

    // Type 0 asks to remove the set; otherwise the set is renamed if already selected, else selected.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        ConditionSetAdapter adapter = this.adapter;
        ConditionSetViewHolder holder = this.holder;
        CalculatorDialog fragment = this.fragment;
        // A chip tapped while it is being removed has no position any more.
        if (holder.getBindingAdapterPosition() == -1) return;
        switch (type) {
            case 0:
                {
                    // The set object is captured now, so the removal listener works on this set
                    // even if positions move while the prompt is open.
                    ConditionSet conditionSet = (ConditionSet) fragment.conditionSets.get(holder.getBindingAdapterPosition());
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    CharSequence title = androidx.activity.ActivityUtils.getText(R.string.prompt, "app.getText(this)");
                    CharSequence message = androidx.activity.ActivityUtils.getText(R.string.prompt_remove_condition_set,
                            "app.getText(this)");
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(title);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    // Cancel only closes the prompt; RemoveSetClickListener is given the set, the
                    // clicked view and the adapter.
                    alertDialogBuilder.setPositiveButton(android.R.string.ok,
                            new RemoveSetClickListener(fragment, conditionSet, view, adapter));
                    alertDialogBuilder.show();
                    return;
                }
            default:
                {
                    ArrayList conditionSets = fragment.conditionSets;
                    ConditionSet clickedSet = (ConditionSet) conditionSets.get(holder.getBindingAdapterPosition());
                    ConditionSet currentSelection = fragment.currentSelection;
                    // Compares references, so only the exact object that is selected opens the
                    // rename dialog.
                    if (currentSelection == clickedSet) {
                        InputDialog inputDialog = new InputDialog();
                        String name = clickedSet.name;
                        // The renamer coroutine is launched on the input dialog's lifecycle scope
                        // with the set's current name.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(inputDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ConditionSetRenamer(inputDialog, name, null));
                        InputDialog.setOnConfirm(inputDialog, new app.duel.ConfirmedTextHandler(clickedSet, adapter, holder, 5));
                        // Uses the parent fragment manager, under the tag "label".
                        inputDialog.show(fragment.getParentFragmentManager(), "label");
                    } else {
                        // The old index is taken before the selection is replaced, so the old chip
                        // and its result row can still be redrawn.
                        int previousIndex = conditionSets.indexOf(currentSelection);
                        fragment.currentSelection = (ConditionSet) conditionSets.get(holder.getBindingAdapterPosition());
                        // refreshViews runs after the selection has changed, so it reads the new
                        // set.
                        fragment.refreshViews();
                        // Example: moving from set 0 to set 2 redraws items 2 and 0 in the chip
                        // adapter and in the result adapter.
                        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
                        adapter.notifyItemChanged(previousIndex);
                        fragment.getResultAdapter().notifyItemChanged(previousIndex);
                        fragment.getResultAdapter().notifyItemChanged(holder.getBindingAdapterPosition());
                        RecyclerView rvConditions = fragment.getBinding().rvConditions;
                        // Both lists scroll to the new set's position.
                        AppContext.smoothScrollTo(rvConditions, holder.getBindingAdapterPosition());
                        RecyclerView rvResult = fragment.getBinding().rvResult;
                        AppContext.smoothScrollTo(rvResult, holder.getBindingAdapterPosition());
                    }
                    return;
                }
        }
    }
}
