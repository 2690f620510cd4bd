package common;

import android.view.View;

import app.ui.dialog.CalculatorDialog;

/** Merged focus listener: kind 2 redraws the calculator's count fields from the selected set when one loses focus, undoing text it could not take. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object owner;

    public FocusListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 2:
                if (!hasFocus) {
                    ((CalculatorDialog) owner).refreshViews();
                }
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
