/*
 * Result list for the calculator, with one row per entry of the dialog's conditionSets in the same
 * order the chip adapter uses, so both adapters need the same notifications. Each row shows the
 * set's name and its compacted probability, or a dash before it has been calculated.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.ResourceUtils;
import calculator.CalculatorResultHolder;
import lanmetor.tool.mycard.R;

/** One row per set, in the sets' order: its name and its calculated probability. */
public final class ResultAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<CalculatorResultHolder> {
    public final CalculatorDialog fragment;

    public ResultAdapter(CalculatorDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return fragment.conditionSets.size();
    }

    @Override
    public final CalculatorResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CalculatorResultHolder(fragment, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calculator_result, parent, false));
    }

    @Override
    public final void onBindViewHolder(CalculatorResultHolder holder, int position) {
        ConditionSet set = (ConditionSet) fragment.conditionSets.get(position);
        // ret stays null until a probability has been stored. toPlainString gives digits without
        // exponent notation before compactDecimal shortens them.
        String value = set.ret == null ? "-" : CalculatorDialog.compactDecimal(set.ret.toPlainString());
        ((TextView) holder.itemView).setText(ResourceUtils.formatString(R.string.format_set_result, set.name, value));
        // Only the row whose set is the current selection, compared by reference, is marked
        // activated.
        holder.itemView.setActivated(set == fragment.currentSelection);
    }
}
