/*
 * Text watcher that writes the condition editor's remark into the working condition after each
 * edit.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/** A merged text watcher: kind 3 keeps the condition editor's remark (null when empty). */
public final class RemarkTextWatcher implements TextWatcher {
    public final int kind;
    public final Object owner;

    public RemarkTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Only kind 3 is handled, and any other kind throws at the first edit. An emptied field
        // stores null rather than an empty string.
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        ((CardConditionDialog) owner).getViewModel().getCurrentCondition().remark = text.length() == 0 ? null : text.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
