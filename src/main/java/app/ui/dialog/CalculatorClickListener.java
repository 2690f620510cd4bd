/*
 * Handles the calculator dialog's buttons, with the kind given at construction choosing the
 * action. Every action works on the dialog's currentSelection and conditionSets. Resetting and
 * calculating write into the ConditionSet objects and then update the result adapter, while the
 * hand-card buttons only write a new count into the hand-card field.
 */
package app.ui.dialog;

import android.view.View;

import java.util.List;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Ref;
import lanmetor.tool.mycard.R;

/**
 * The calculator's buttons: kind 0 resets the selected set, 1 and 2 take one hand card off or add
 * one, 3 explains the calculation, 4 calculates every set, 5 adds a new or duplicated set, 6 loads
 * an example.
 */
public final class CalculatorClickListener implements View.OnClickListener {
    public final CalculatorDialog dialog;
    public final int kind;

    public CalculatorClickListener(CalculatorDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CalculatorDialog dialog = this.dialog;
        // Read once per click, so each case acts on the set that is selected at that moment.
        ConditionSet selection = dialog.currentSelection;
        switch (kind) {
            case 0: {
                List conditions = selection.conditions;
                conditions.clear();
                // The reset restores initialConditionCount blank conditions and deckCardCount set
                // to maxHandCards, and clears ret so the old result is gone.
                for (int i = 0; i < dialog.initialConditionCount; i++) {
                    conditions.add(new Condition());
                }
                selection.deckCardCount = dialog.maxHandCards;
                selection.ret = null;
                dialog.refreshViews();
                // Only the reset set's row changes; its position in the result list is its index
                // in conditionSets.
                dialog.getResultAdapter().notifyItemChanged(dialog.conditionSets.indexOf(selection));
                return;
            }
            case 1:
            case 2: {
                // For example, with 3 conditions kind 1 gives 2 and kind 2 gives 4. A count below
                // 1 or above maxConditionCount is ignored.
                int count = selection.conditions.size() + (kind == 1 ? -1 : 1);
                if (count >= 1 && count <= dialog.maxConditionCount) {
                    dialog.getBinding().etHandCardsCount.setText(String.valueOf(count));
                }
                return;
            }
            case 3:
                new MaterialAlertDialogBuilder(dialog.requireContext()).setTitle(R.string.calculator_help_title)
                        .setMessage(R.string.calculator_help).setPositiveButton(android.R.string.ok, null).show();
                return;
            case 4: {
                for (int i = 0; i < dialog.conditionSets.size(); i++) {
                    ConditionSet set = (ConditionSet) dialog.conditionSets.get(i);
                    // Every set is recalculated, not only the selected one, and index is 1-based,
                    // so the second set gets 2.
                    set.ret = set.probability();
                    set.index = i + 1;
                }
                // Keeps the selected set's own result as the dialog's current one.
                dialog.calculatedResult = selection.ret;
                // The result list shows from the first calculation on.
                if (dialog.getBinding().rvResult.getAdapter() == null) {
                    dialog.getBinding().rvResult.setAdapter(dialog.getResultAdapter());
                } else {
                    dialog.getResultAdapter().notifyDataSetChanged();
                }
                return;
            }
            case 5:
                new MaterialAlertDialogBuilder(dialog.requireContext()).setTitle(R.string.add_condition_set)
                        .setItems(R.array.add_condition_set_choices, (d, which) -> dialog.addConditionSet(which == 1)).show();
                return;
            default: {
                // The IntRef lets both lambdas share the picked index. It starts at 0, matching
                // the preselected first item, so pressing OK without a tap loads the first
                // example.
                Ref.IntRef choice = new Ref.IntRef();
                new MaterialAlertDialogBuilder(dialog.requireContext()).setTitle(R.string.view_example)
                        .setSingleChoiceItems(R.array.calculator_example_names, 0, (d, which) -> choice.element = which)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (d, which) -> CalculatorDialog.loadExample(dialog, choice)).show();
            }
        }
    }
}
