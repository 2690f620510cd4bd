/*
 * Scrolls one of the calculator fragment's two lists smoothly to a position fixed at construction;
 * the type picks which list.
 */
package app.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContext;

public final class ScrollRunnable implements Runnable {
    public final int type;
    public final CalculatorDialog owner;
    public final int position;

    /**
     * The position is fixed here; run reads the list from the binding only when it executes.
     */
    public ScrollRunnable(CalculatorDialog owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    // Type 0 scrolls the result list, any other type the condition list.
    @Override
    public final void run() {
        int type = this.type;
        int position = this.position;
        CalculatorDialog owner = this.owner;
        switch (type) {
            case 0:
                {
                    RecyclerView rvResult = owner.getBinding().rvResult;
                    AppContext.smoothScrollTo(rvResult, position);
                    return;
                }
            default:
                {
                    RecyclerView rvConditions = owner.getBinding().rvConditions;
                    AppContext.smoothScrollTo(rvConditions, position);
                    return;
                }
        }
    }
}
