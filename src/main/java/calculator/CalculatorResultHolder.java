package calculator;

import android.view.View;

import app.balloon.ClickHandler;
import app.ui.dialog.CalculatorDialog;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the calculator's results. Its click shows the set's details through ClickHandler's
 * default case.
 */
public final class CalculatorResultHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 10;
    public final CalculatorDialog dialog;

    public CalculatorResultHolder(CalculatorDialog dialog, View itemView) {
        super(itemView);
        this.dialog = dialog;
        itemView.setOnClickListener(new ClickHandler(dialog, ITEM_TYPE, this));
    }
}
