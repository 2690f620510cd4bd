/*
 * Handles clicks on a condition row. Opening the editor creates a CardConditionDialog and, before
 * showing it, launches four coroutines on the dialog's lifecycle scope: one with the known
 * collection names, one with the deck card count, one with the name and count used last
 * (CollectionNameSaver), and one that takes the edited condition back through a ConditionUpdater.
 * Deleting first asks for confirmation in an alert dialog and leaves the removal to
 * DeleteListener.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import actions.DeleteListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.util.AppContext;
import kotlin.collections.ArraysKt;
import selectors.Selectors;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import lanmetor.tool.mycard.R;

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
                // -1 means the holder no longer has a position in the adapter, so the click is
                // ignored.
                if (holder.getBindingAdapterPosition() != -1) {
                    ConditionSet selection = fragment.currentSelection;
                    int position = holder.getBindingAdapterPosition();
                    Condition condition = selection.conditions.get(position);
                    // The count before editing lets ConditionUpdater tell whether it changed and
                    // has to be spread to other conditions.
                    int originalCount = condition.count;
                    CardConditionDialog dialog = new CardConditionDialog();
                    ConditionSet currentSelection = fragment.currentSelection;
                    List conditions = currentSelection.conditions;
                    // Offers the names already used in this set, then the presets, with duplicates
                    // removed and first occurrences kept. Example: used A, B, A and presets B, C
                    // give A, B, C.
                    Sequence namedConditions = SequencesKt.filter(CollectionsKt.asSequence(conditions),
                            Selectors.HAS_COLLECTION_NAME);
                    Selectors nameSelector = Selectors.COLLECTION_NAME;
                    Collection usedNames = SequencesKt.toList(SequencesKt.map(namedConditions, nameSelector));
                    String[] presetNames = AppContext.getApp().getResources().getStringArray(R.array.preset_collection_names);
                    // The list is sized for every used name plus every preset, the most it can
                    // hold before duplicates are removed.
                    ArrayList names = new ArrayList<>(usedNames.size() + presetNames.length);
                    names.addAll(usedNames);
                    names.addAll(ArraysKt.asList(presetNames));
                    List collectionNames = CollectionsKt.distinct(names);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new LoadPresetNames(dialog, collectionNames, null));
                    EditText menuDeckCardCount = fragment.getBinding().menuDeckCardCount;
                    int deckCardCount;
                    try {
                        deckCardCount = Integer.parseInt(menuDeckCardCount.getText().toString());
                    } catch (NumberFormatException e) {
                        // An empty or non-numeric field falls back to the set's deck count.
                        deckCardCount = fragment.currentSelection.deckCardCount;
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new UpdateCardCount(dialog, condition, deckCardCount, null));
                    // These are the name and count saved by the last edit that had a collection
                    // name.
                    String pendingName = fragment.pendingName;
                    Integer selectedId = fragment.selectedId;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new CollectionNameSaver(dialog, pendingName, selectedId, null));
                    // Receives the edited condition and writes it back at this row's position.
                    ConditionUpdater conditionUpdater = new ConditionUpdater(originalCount, holder, fragment);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ApplyConditionUpdate(dialog, conditionUpdater, null));
                    // Shown with the fragment's child fragment manager, so the editor belongs to
                    // the calculator fragment.
                    dialog.show(fragment.getChildFragmentManager(), "condition-editor");
                }
                return;
            default:
                // Same check as the edit branch: a row without a position gets no delete prompt.
                if (holder.getBindingAdapterPosition() != -1) {
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    CharSequence title = androidx.activity.ActivityUtils.getText(R.string.prompt, "app.getText(this)");
                    CharSequence message = androidx.activity.ActivityUtils.getText(R.string.prompt_delete_criteria,
                            "app.getText(this)");
                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(activity);
                    alertDialogBuilder.setTitle(title);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    // Cancel only closes the alert; the removal happens only if OK is pressed.
                    alertDialogBuilder.setPositiveButton(android.R.string.ok, new DeleteListener(fragment, 1, holder));
                    alertDialogBuilder.show();
                }
                return;
        }
    }
}
