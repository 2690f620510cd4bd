/*
 * Holds one condition-set chip and attaches both of its click handlers, each with the adapter's
 * fragment: the close icon gets mode 0 (remove prompt) and the chip body gets mode 1 (select or
 * rename).
 */
package app.ui.dialog;

import com.google.android.material.chip.Chip;

import androidx.recyclerview.widget.RecyclerView;
import lanmetor.tool.mycard.databinding.ItemConditionSetBinding;

public final class ConditionSetViewHolder extends RecyclerView.ViewHolder {
    public final ItemConditionSetBinding binding;

    public ConditionSetViewHolder(ConditionSetAdapter adapter, ItemConditionSetBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        Chip root = binding.getRoot();
        CalculatorDialog fragment = adapter.fragment;
        root.setOnCloseIconClickListener(new ConditionSetClickListener(fragment, this, adapter, 0));
        binding.getRoot().setOnClickListener(new ConditionSetClickListener(adapter.fragment, this, adapter, 1));
    }
}
