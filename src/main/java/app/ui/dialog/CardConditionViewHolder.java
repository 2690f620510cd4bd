/*
 * Holds one row of the condition list. A click on the row opens the editor for it (mode 0 of
 * ConditionItemClickListener), and the delete button asks whether to remove it (mode 1). A
 * MergedCallbacks action is also registered to run once the root has been laid out.
 */
package app.ui.dialog;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewKt;
import app.util.MergedCallbacks;
import lanmetor.tool.mycard.databinding.ItemCardConditionBinding;

public final class CardConditionViewHolder extends RecyclerView.ViewHolder {
    public final ItemCardConditionBinding binding;

    public CardConditionViewHolder(CalculatorDialog fragment, ItemCardConditionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ConditionItemClickListener(0, this, fragment));
        binding.ibDelete.setOnClickListener(new ConditionItemClickListener(1, this, fragment));
        FrameLayout root = binding.getRoot();
        ViewKt.doOnLayout(root, new MergedCallbacks(root, fragment, 11));
    }
}
