/*
 * Shows each of the calculator dialog's condition sets as a chip. Both the count and the bound
 * data come from the dialog's conditionSets list at call time, so every change to that list must
 * be reported to this adapter.
 */
package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lanmetor.tool.mycard.databinding.ItemConditionSetBinding;

/** The calculator's sets as chips: named, the selected one marked. */
public final class ConditionSetAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ConditionSetViewHolder> {
    public final CalculatorDialog fragment;

    public ConditionSetAdapter(CalculatorDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return fragment.conditionSets.size();
    }

    @Override
    public final ConditionSetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConditionSetViewHolder(this, ItemConditionSetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(ConditionSetViewHolder holder, int position) {
        ConditionSet set = (ConditionSet) fragment.conditionSets.get(position);
        holder.binding.getRoot().setText(set.name);
        // Compared by reference with the dialog's currentSelection, so exactly that set's chip is
        // marked selected.
        holder.binding.getRoot().setSelected(set == fragment.currentSelection);
    }
}
