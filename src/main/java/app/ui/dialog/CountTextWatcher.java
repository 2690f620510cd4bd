/*
 * Parses each edit of a count field and applies it to the calculator's current selection. The deck
 * size is stored only within the dialog's min and max bounds. The hand size grows or shrinks the
 * selection's condition list and reports the changed range to handCardsAdapter. Non-numeric or
 * out-of-range text changes nothing.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

/**
 * Applies a typed count to the selected set: kind 0 the hand size (1..15, rows added or taken off
 * at the end), kind 1 the deck size (40..60). Other text is left for the focus listener to undo.
 */
public final class CountTextWatcher implements TextWatcher {
    public final CalculatorDialog dialog;
    public final DialogCalculatorBinding binding;
    public final int kind;

    public CountTextWatcher(CalculatorDialog dialog, DialogCalculatorBinding binding, int kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        int count;
        try {
            count = Integer.parseInt(text.toString());
        } catch (NumberFormatException e) {
            // Empty or partial input, such as a cleared field, also throws here and is ignored.
            return;
        }
        CalculatorDialog dialog = this.dialog;
        if (kind == 1) {
            if (count >= dialog.minDeckCount && count <= dialog.maxDeckCount) {
                dialog.currentSelection.deckCardCount = count;
            }
            return;
        }
        List conditions = dialog.currentSelection.conditions;
        int size = conditions.size();
        // An equal count returns early, so setting the same number again adds or removes no rows.
        if (count < 1 || count > dialog.maxConditionCount || count == size) {
            return;
        }
        if (count > size) {
            // Growing from 3 to 5 appends two default conditions at positions 3 and 4, then
            // reports two rows inserted from position 3.
            for (int i = size; i < count; i++) {
                conditions.add(new Condition());
            }
            dialog.handCardsAdapter.notifyItemRangeInserted(size, count - size);
        } else {
            // Shrinking from 5 to 3 clears positions 3 and 4 in place through the sublist view,
            // then reports two rows removed from position 3.
            conditions.subList(count, size).clear();
            dialog.handCardsAdapter.notifyItemRangeRemoved(count, size - count);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
