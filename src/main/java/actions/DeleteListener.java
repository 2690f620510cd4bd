/*
 * Kind 1 uses the holder's current adapter position, not the one it had when the prompt opened. It
 * skips the removal when that position is -1, and writes the new condition count into the
 * hand-cards field. Any other kind throws.
 */
package actions;

import android.content.DialogInterface;

import app.ui.dialog.CalculatorDialog;
import app.ui.dialog.CardConditionViewHolder;

/**
 * Merged OK action of a delete prompt: kind 1 takes the calculator's condition row off the selected
 * set and renumbers the rows after it.
 */
public final class DeleteListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public DeleteListener(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 1: {
                CalculatorDialog dialog = (CalculatorDialog) owner;
                int position = ((CardConditionViewHolder) argument).getBindingAdapterPosition();
                if (position == -1) {
                    return;
                }
                dialog.currentSelection.conditions.remove(position);
                int size = dialog.currentSelection.conditions.size();
                dialog.handCardsAdapter.notifyItemRemoved(position);
                // Every row after the removed one moves up by one. For example, removing index 2
                // of 5 leaves size 4, so rows 2 and 3 are rebound with the "ordinal" payload.
                dialog.handCardsAdapter.notifyItemRangeChanged(position, size - position, "ordinal");
                dialog.getBinding().etHandCardsCount.setText(String.valueOf(size));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
