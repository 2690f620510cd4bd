package app.ui.dialog;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import actions.DeleteListener;
import alert.AlertDialogBuilder;
import app.util.AppContext;
import lang.ArrayUtils;
import selectors.Selectors;
import sequences.FilteringSequence;
import sequences.SequenceOps;
import sequences.TransformingSequence;
import support.CollectionUtils;
import runtime.CoroutineBuilders;
import runtime.KotlinIntrinsics;
import viewcompat.SourceSequence;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

/**
 * One class serves both controls of a condition row: type 0 is the row itself and any other type
 * is its delete button.
 */
public final class ConditionItemClickListener implements View.OnClickListener {
    public final int type;
    public final CardConditionViewHolder holder;
    public final CalculatorDialog fragment;

    public ConditionItemClickListener(int type, CardConditionViewHolder holder, CalculatorDialog fragment) {
        this.type = type;
        this.holder = holder;
        this.fragment = fragment;
    }

    // Type 0 opens the editor for the clicked condition, any other type asks to delete it.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        CalculatorDialog fragment = this.fragment;
        CardConditionViewHolder holder = this.holder;
        switch (type) {
            case 0:
                // -1 means the holder is no longer bound to an adapter position. The click is then
                // ignored instead of indexing the condition list with -1.
                if (holder.getBindingAdapterPosition() != -1) {
                    ConditionSet selection = fragment.currentSelection;
                    int position = holder.getBindingAdapterPosition();
                    Condition condition = (Condition) selection.conditions.get(position);
                    // Kept so the updater can tell whether the editor changed the count. A changed
                    // count is then spread to other conditions of the same collection.
                    int originalCount = condition.count;
                    CardConditionDialog dialog = new CardConditionDialog();
                    ConditionSet currentSelection = fragment.currentSelection;
                    List conditions = currentSelection.conditions;
                    // Suggested names are those already used by conditions in the current set,
                    // followed by the preset names, with duplicates dropped.
                    FilteringSequence namedConditions = SequenceOps.filter(new SourceSequence(1, conditions),
                            Selectors.HAS_COLLECTION_NAME);
                    Selectors nameSelector = Selectors.COLLECTION_NAME;
                    Collection usedNames = SequenceOps.toList(new TransformingSequence(namedConditions, nameSelector));
                    String[] presetNames = AppContext.getApp().getResources().getStringArray(R.array.preset_collection_names);
                    ArrayList names = new ArrayList<>(usedNames.size() + presetNames.length);
                    names.addAll(usedNames);
                    names.addAll(ArrayUtils.asList(presetNames));
                    List collectionNames = CollectionUtils.distinct(names);
                    // The editor is configured through coroutines in its own lifecycle scope, and
                    // all of them are launched before it is shown.
                    CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(dialog), null,
                            new LoadPresetNames(dialog, collectionNames, null), 3);
                    EditText menuDeckCardCount = ((DialogCalculatorBinding) fragment.getBinding()).menuDeckCardCount;
                    int deckCardCount;
                    try {
                        deckCardCount = Integer.parseInt(menuDeckCardCount.getText().toString());
                    } catch (NumberFormatException e) {
                        // An empty or non-numeric field falls back to the set's deck count.
                        deckCardCount = fragment.currentSelection.deckCardCount;
                    }
                    CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(dialog), null,
                            new UpdateCardCount(dialog, condition, deckCardCount, null), 3);
                    String pendingName = fragment.pendingName;
                    Integer selectedId = fragment.selectedId;
                    CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(dialog), null,
                            new CollectionNameSaver(dialog, pendingName, selectedId, null), 3);
                    // Receives the edited condition and writes it back at this holder's position.
                    ConditionUpdater conditionUpdater = new ConditionUpdater(originalCount, holder, fragment);
                    CoroutineBuilders.launch(KotlinIntrinsics.getLifecycleScope(dialog), null,
                            new ApplyConditionUpdate(dialog, conditionUpdater, null), 3);
                    dialog.show(fragment.getChildFragmentManager(), "condition-editor");
                }
                return;
            default:
                if (holder.getBindingAdapterPosition() != -1) {
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    CharSequence title = androidx.activity.e_2.j(R.string.prompt, "app.getText(this)");
                    CharSequence message = androidx.activity.e_2.j(R.string.prompt_delete_criteria,
                            "app.getText(this)");
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(title);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    // The condition is only deleted on OK; cancel just closes the prompt.
                    alertDialogBuilder.setPositiveButton(android.R.string.ok, new DeleteListener(fragment, 1, holder));
                    alertDialogBuilder.show();
                }
                return;
        }
    }
}
