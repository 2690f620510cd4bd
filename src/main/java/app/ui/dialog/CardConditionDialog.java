/*
 * Edits one card condition of the calculator in a dialog. onInitViews reads the view model's
 * current condition into the labels and remark field, records its inverted flag under its type in
 * enabledStates, marks its type's container as selected, and then attaches the click and text
 * listeners. The three containers stand for condition types 1, 2 and 3. A click on a container
 * goes through a shared CardConditionValidator, which changes the type and calls
 * updateSelectionState again. The view model is created lazily on the first getViewModel call, and
 * every later read and write of the condition goes through it.
 */
package app.ui.dialog;

import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import base.BaseBindingDialog;
import app.util.AppContext;
import app.util.ResourceUtils;
import lazy.LazyValue;
import kotlin.ranges.IntRange;
import selectors.Selectors;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import android.os.Bundle;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewGroupKt;
import lanmetor.tool.mycard.databinding.DialogSingleCardConditionBinding;

public final class CardConditionDialog extends BaseBindingDialog<DialogSingleCardConditionBinding> {
    /**
     * Holds the view model until the first getViewModel call resolves it through the initializer
     * built with this dialog.
     */
    public final LazyValue viewModelLazy;
    /**
     * Maps a condition type to the inverted flag to restore when that type is chosen again; types
     * never stored read as false.
     */
    public final SparseBooleanArray enabledStates;

    public CardConditionDialog() {
        app.duel.OwnViewModelInitializer initializer = new app.duel.OwnViewModelInitializer(this, 7);
        viewModelLazy = new LazyValue(initializer);
        enabledStates = new SparseBooleanArray(2);
    }

    /**
     * Callers read getCurrentCondition() again each time, so they always see the condition the
     * view model currently holds.
     */
    public final ConditionEditorViewModel getViewModel() {
        return (ConditionEditorViewModel) viewModelLazy.getValue();
    }

    // Marks the container of the given type as selected and enables only its children.
    public final void updateSelectionState(int selectedType) {
        // Every type in the range must be 1, 2 or 3, or the loop throws before it has touched the
        // rest.
        IntRange typeRange = Condition.TYPE_RANGE;
        int type = typeRange.getFirst();
        int last = typeRange.getLast();
        // An empty range (first greater than last) leaves every container as it is.
        if (type <= last) {
            while (true) {
                View container;
                // Maps type 1 to containerAnyCard, type 2 to containerSpecCard and type 3 to
                // containerAnyInCollection; the click handler in CardConditionValidator uses the
                // same mapping in reverse.
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            throw new IllegalArgumentException("invalid type");
                        }
                        container = getBinding().containerAnyInCollection;
                    } else {
                        container = getBinding().containerSpecCard;
                    }
                } else {
                    container = getBinding().containerAnyCard;
                }
                // Example: with selectedType 2, containerSpecCard becomes selected and its
                // children enabled, while the other two containers are deselected and their
                // children disabled.
                container.setSelected(type == selectedType);
                // Only children that pass Selectors.CHILD_FILTER are toggled, and the container
                // must be a ViewGroup for this cast to work.
                Sequence children = SequencesKt.filter(ViewGroupKt.getChildren((ViewGroup) container), Selectors.CHILD_FILTER);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    ((View) iterator.next()).setEnabled(type == selectedType);
                }
                // The loop checks for the last type before incrementing, so it stops without going
                // past the end of the range.
                if (type == last) {
                    return;
                }
                type++;
            }
        }
    }

    @Override
    public final void onInitViews(Bundle state) {
        DialogSingleCardConditionBinding binding = getBinding();
        // Both description labels are filled by Condition.describe from the current condition,
        // each with its own arguments.
        binding.tvDescription1.setText(Condition.describe(getViewModel().getCurrentCondition(), 2, 2));
        binding.tvDescription2.setText(Condition.describe(getViewModel().getCurrentCondition(), 3, 2));
        TextView tvCollectionName = binding.tvCollectionName;
        Object[] formatArgs = new Object[1];
        String collectionName = getViewModel().getCurrentCondition().collectionName;
        // A condition with no collection yet shows the html_undefined text in the label instead of
        // a name.
        if (collectionName == null) {
            collectionName = AppContext.getApp().getString(lanmetor.tool.mycard.R.string.html_undefined);
        }
        formatArgs[0] = collectionName;
        // The formatted label is parsed as HTML in legacy mode (flag 0); CardConditionValidator
        // builds the same markup again when the name changes.
        Spanned spanned = HtmlCompat.fromHtml(
                ResourceUtils.formatString(lanmetor.tool.mycard.R.string.format_collection_name, formatArgs), 0);
        tvCollectionName.setText(spanned);
        binding.tvCollectionCardCount.setText(ResourceUtils.formatString(
                lanmetor.tool.mycard.R.string.format_collection_card_count,
                Integer.valueOf(getViewModel().getCurrentCondition().count)));
        binding.etRemark.setText(getViewModel().getCurrentCondition().remark);
        // Stores the opening flag under the opening type, so that switching away and back restores
        // it.
        enabledStates.put(getViewModel().getCurrentCondition().type, getViewModel().getCurrentCondition().inverted);
        // Sets the selection before the listeners are attached, so the dialog opens showing the
        // current type.
        updateSelectionState(getViewModel().getCurrentCondition().type);
        getBinding().btnCancel.setOnClickListener(new ConditionDialogClickListener(this, 0));
        // One validator in container-selection mode serves all three containers and tells them
        // apart by the clicked view.
        CardConditionValidator typeSelector = new CardConditionValidator(this, 2);
        getBinding().containerAnyCard.setOnClickListener(new ClickListenerWrapper(0, typeSelector));
        getBinding().containerSpecCard.setOnClickListener(new ClickListenerWrapper(1, typeSelector));
        getBinding().containerAnyInCollection.setOnClickListener(new ClickListenerWrapper(2, typeSelector));
        getBinding().ibEditCollection.setOnClickListener(new ConditionDialogClickListener(this, 1));
        getBinding().ibInvert1.setOnClickListener(new ConditionDialogClickListener(this, 2));
        getBinding().ibInvert2.setOnClickListener(new ConditionDialogClickListener(this, 3));
        TextView etRemark = getBinding().etRemark;
        etRemark.addTextChangedListener(new RemarkTextWatcher(3, this));
        getBinding().btnOk.setOnClickListener(new ConditionDialogClickListener(this, 4));
    }
}
