/*
 * Lets the user edit or clear the stored duel-list filter. onInitViews joins the two player cards
 * and the duration field into one CriteriaInputs and preloads them from CriteriaStore when a
 * filter is stored. It then hooks up the Apply and Reset buttons, and both lead to apply, which
 * saves the filter, broadcasts and closes.
 */
package filter;

import android.content.Intent;
import android.os.Bundle;

import app.util.AppContext;
import base.BaseBindingDialog;
import criteria.Criteria;
import criteria.CriteriaInputs;
import criteria.CriteriaStore;
import lanmetor.tool.mycard.databinding.DialogDuelFilterBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;

/**
 * The duel-list filter on the inputs of a push criterion (players 1 and 2, the least duration):
 * apply stores it, reset drops it; either way the duel list reloads (action 2, payload 2).
 */
public final class DuelListFilterDialog extends BaseBindingDialog<DialogDuelFilterBinding> {

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        DialogDuelFilterBinding binding = getBinding();
        CriteriaInputs inputs = new CriteriaInputs(new LayoutPlayerCriteriaEditorBinding[]{binding.cardPlayer1, binding.cardPlayer2}, binding.etDuelDuration);
        Criteria filter = CriteriaStore.getFilter();
        if (filter != null) {
            inputs.fill(filter);
        }
        binding.btnApply.setOnClickListener(v -> {
            Criteria criteria = inputs.read();
            // A null from read leaves the dialog open and the stored filter as it was.
            if (criteria != null) {
                apply(criteria);
            }
        });
        // Passing null clears the stored filter, then refreshes and closes the same way Apply
        // does.
        binding.btnReset.setOnClickListener(v -> apply(null));
    }

    private void apply(Criteria filter) {
        CriteriaStore.setFilter(filter);
        AppContext.getApp().sendBroadcast(new Intent("cardtool.action.REFRESH")
                .putExtra("cardtool.extra.ACTION", 2)
                .putExtra("cardtool.extra.PAYLOAD", 2));
        dismiss();
    }
}
