/*
 * Handles the single-condition editor's buttons by kind. Every click reads the editor's view model
 * and its working condition at that moment. Kind 1 chains two input dialogs: the name dialog's
 * confirm runs the name validator and opens the count dialog only when no error comes back, and
 * each confirm callback returns an error string or null. Kinds 2 and 3 flip the inversion and
 * redraw one description. Any kind above 3 hands the working condition to onConfirm and then
 * dismisses.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import app.util.AppContext;
import app.util.ResourceUtils;
import base.InputDialog;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogSingleCardConditionBinding;

/**
 * The editor's buttons: kind 0 cancels, 1 asks for the collection's name and then its count, 2 and
 * 3 invert the specific-card and the collection condition, 4 hands the condition back and closes.
 */
public final class ConditionDialogClickListener implements View.OnClickListener {
    public final CardConditionDialog dialog;
    public final int kind;

    public ConditionDialogClickListener(CardConditionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CardConditionDialog dialog = this.dialog;
        ConditionEditorViewModel viewModel = dialog.getViewModel();
        // Fetched at click time, so it is the view model's current working condition, not one
        // captured when the listener was built.
        Condition condition = viewModel.getCurrentCondition();
        DialogSingleCardConditionBinding binding = dialog.getBinding();
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                InputDialog input = new InputDialog();
                input.setTitle(AppContext.getApp().getText(R.string.collection_name));
                input.setSuggestions(viewModel.collectionNames);
                input.setText(condition.collectionName);
                CardConditionValidator nameCheck = new CardConditionValidator(dialog, 0);
                // A null return accepts the name, and only then does the count dialog open,
                // pre-filled with the condition's current count.
                InputDialog.setOnConfirm(input, name -> {
                    String error = nameCheck.validate(name);
                    if (error == null) {
                        askCount(condition);
                    }
                    return error;
                });
                input.show(dialog.getParentFragmentManager(), "collection-name");
                return;
            }
            case 2:
            case 3:
                condition.inverted = !condition.inverted;
                // The inversion is stored in enabledStates under the condition's own type. The
                // following describe call with defaults 2 takes its wording from kind, because bit
                // 0 is clear, and the inversion from the condition, because bit 1 is set. So kind
                // 3 with the inversion now true shows the not-in-collection text in
                // tvDescription2.
                dialog.enabledStates.put(condition.type, condition.inverted);
                (kind == 2 ? binding.tvDescription1 : binding.tvDescription2).setText(Condition.describe(condition, kind, 2));
                return;
            default:
                // A collection condition needs a name. Without one the editor stays open and
                // onConfirm is not called.
                if (condition.type == 3 && condition.collectionName == null) {
                    ResourceUtils.toast(Toast.LENGTH_SHORT, R.string.collection_name_required);
                    return;
                }
                if (viewModel.onConfirm != null) {
                    viewModel.onConfirm.invoke(condition);
                }
                dialog.dismiss();
        }
    }

    private void askCount(Condition condition) {
        InputDialog input = new InputDialog();
        input.setTitle(AppContext.getApp().getText(R.string.collection_card_count));
        input.setText(String.valueOf(condition.count));
        CardConditionValidator countCheck = new CardConditionValidator(dialog, 1);
        InputDialog.setOnConfirm(input, count -> {
            try {
                // The trimmed text goes to the count validator. A parse failure becomes the
                // not-a-number message instead of escaping the callback.
                return countCheck.validate(count.trim());
            } catch (NumberFormatException e) {
                return AppContext.getApp().getString(R.string.input_not_a_number);
            }
        });
        input.show(dialog.getParentFragmentManager(), "collection-count");
    }
}
