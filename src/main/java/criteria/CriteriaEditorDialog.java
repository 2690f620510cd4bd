/*
 * Builds the inputs for both player cards and the delay field. When index points at a saved
 * criterion, it fills them from it. On save it writes the whole list back. If reading the inputs
 * fails, the dialog stays open with the missing fields marked.
 */
package criteria;

import android.os.Bundle;

import java.util.List;

import base.BaseBindingDialog;
import lanmetor.tool.mycard.databinding.DialogCriteriaEditorBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;
import lanmetor.tool.mycard.main.settings.SettingsActivity;
import prefs.CriteriaAdapter;

/** Edits a push criterion: players 1 and 2 and the push delay; save stores it and lists it. */
public final class CriteriaEditorDialog extends BaseBindingDialog<DialogCriteriaEditorBinding> {

    /** The place of the criterion edited in the saved list; -1 adds one. */
    public int index = -1;

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        DialogCriteriaEditorBinding binding = getBinding();
        CriteriaInputs inputs = new CriteriaInputs(new LayoutPlayerCriteriaEditorBinding[]{binding.cardPlayer1, binding.cardPlayer2}, binding.etPushDelay);
        // The list is loaded once, and the save handler edits this same copy, so saving stores
        // this snapshot plus the one change.
        List<Criteria> saved = CriteriaStore.getPushCriteria();
        if (index >= 0) {
            inputs.fill(saved.get(index));
        }
        binding.btnSave.setOnClickListener(v -> {
            Criteria criteria = inputs.read();
            if (criteria == null) {
                return;
            }
            if (index >= 0) {
                saved.set(index, criteria);
            } else {
                saved.add(criteria);
            }
            CriteriaStore.savePushCriteria(saved);
            // Only the settings screen's list is reloaded; from any other activity the criterion
            // is just stored.
            if (requireActivity() instanceof SettingsActivity) {
                ((CriteriaAdapter) ((SettingsActivity) requireActivity()).adapterDelegate.getValue()).reload();
            }
            dismiss();
        });
    }
}
