/*
 * Holds three behaviours behind one function object that CardConditionDialog hands to its
 * listeners. Modes 0 and 1 take input text and return validate's result: an error message, or null
 * after the value was written to the current condition and its label. Other modes take a clicked
 * container view, set the condition's type from it, restore that type's inverted flag from the
 * dialog's enabledStates and update the selection. Every change goes straight into the view
 * model's current condition and the dialog's binding.
 */
package app.ui.dialog;

import android.view.View;

import app.util.AppContext;
import app.util.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.core.text.HtmlCompat;
import lanmetor.tool.mycard.R;

// Type 0 validates the collection name, type 1 the card count, type 2 handles the condition type selection.
public final class CardConditionValidator extends Lambda implements Function1 {
    public final int type;
    public final CardConditionDialog dialog;

    public CardConditionValidator(CardConditionDialog dialog, int type) {
        super(1);
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0:
                // Modes 0 and 1 both call validate, which switches on the mode again to choose
                // which check to run.
                return validate((String) arg);
            case 1:
                return validate((String) arg);
            default:
                {
                    // In this mode the argument must be one of the dialog's three container views.
                    View view = (View) arg;
                    CardConditionDialog dialog = this.dialog;
                    Condition condition = dialog.getViewModel().getCurrentCondition();
                    int selectedType;
                    if (Intrinsics.areEqual(view,
                            dialog.getBinding().containerAnyCard)) {
                        selectedType = 1;
                    } else if (Intrinsics.areEqual(view,
                            dialog.getBinding().containerSpecCard)) {
                        selectedType = 2;
                    } else {
                        if (!Intrinsics.areEqual(view,
                                dialog.getBinding().containerAnyInCollection)) {
                            // Any view other than the three containers is rejected with an
                            // exception.
                            throw new IllegalArgumentException("invalid view");
                        }
                        selectedType = 3;
                    }
                    condition.type = selectedType;
                    // Reads the flag for the type just set; SparseBooleanArray.get gives false for
                    // a type with no entry. Example: a condition opened as type 1 and inverted,
                    // then switched to type 2, becomes not inverted unless type 2 was stored.
                    dialog.getViewModel().getCurrentCondition().inverted =
                            dialog.enabledStates.get(dialog.getViewModel().getCurrentCondition().type);
                    // Redraws the containers so that only the new type's children are enabled.
                    dialog.updateSelectionState(dialog.getViewModel().getCurrentCondition().type);
                    return Unit.INSTANCE;
                }
        }
    }

    // Returns an error message, or null when the input was accepted.
    public final String validate(String input) {
        int type = this.type;
        String error = null;
        CardConditionDialog dialog = this.dialog;
        switch (type) {
            case 0:
                // Whitespace-only names are rejected. On success, the label (rendered as HTML, as
                // when the editor opens) and the condition's name are updated together.
                if (StringsKt.isBlank(input)) {
                    error = AppContext.getApp().getString(R.string.input_is_empty);
                } else {
                    dialog.getBinding().tvCollectionName
                            .setText(HtmlCompat.fromHtml(ResourceUtils.formatString(R.string.format_collection_name, input), 0));
                    dialog.getViewModel().getCurrentCondition().collectionName = input;
                }
                return error;
            // Every mode other than 0 reaches this branch and is treated as a card count.
            default:
                // Only a zero-length string counts as empty here; the name check above also
                // rejects whitespace-only input.
                if (input.length() == 0) {
                    error = AppContext.getApp().getString(R.string.input_is_empty);
                } else {
                    int count = Integer.parseInt(input);
                    // The accepted range is 2 to maxCount inclusive, and the upper bound is
                    // checked first. Example with maxCount 40: "41" gives input_too_large, "1"
                    // gives format_input_too_small with 2, and "5" stores 5 and returns null.
                    if (count <= dialog.getViewModel().maxCount) {
                        if (count < 2) {
                            return ResourceUtils.formatString(R.string.format_input_too_small, 2);
                        }
                        // The count and its label are updated together, only after both bounds
                        // pass.
                        dialog.getViewModel().getCurrentCondition().count = count;
                        dialog.getBinding().tvCollectionCardCount
                                .setText(ResourceUtils.formatString(R.string.format_collection_card_count,
                                        Integer.valueOf(count)));
                        return error;
                    }
                    error = AppContext.getApp().getString(R.string.input_too_large);
                }
                return error;
        }
    }
}
