/*
 * Supplies the condition rows for the fragment's currentSelection. Both the item count and the
 * item data are read from whichever set is selected at the moment they are asked for, so whoever
 * replaces currentSelection or its list has to notify this adapter. A full bind writes the
 * description, the remark and a 1-based ordinal, while a bind with payloads rewrites only the
 * ordinal.
 */
package app.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import app.util.ResourceUtils;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.ItemCardConditionBinding;

public final class ConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CalculatorDialog fragment;

    public ConditionAdapter(CalculatorDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        ConditionSet selection = fragment.currentSelection;
        // The count is read from the live list rather than a snapshot, so it changes as soon as
        // conditions are added or removed.
        return selection.conditions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardConditionViewHolder holder = (CardConditionViewHolder) viewHolder;
        ConditionSet selection = fragment.currentSelection;
        Condition condition = selection.conditions.get(position);
        int type = condition.type;
        ItemCardConditionBinding binding = holder.binding;
        TextView tvDescription;
        String description;
        // Type 3 conditions use a collection-name format string, with inverted choosing the "not"
        // variant; every other type is described by Condition.describe.
        if (type == 3) {
            tvDescription = binding.tvDescription;
            description = ResourceUtils.formatString(
                    condition.inverted ? R.string.format_not_any_in_collection : R.string.format_any_in_collection,
                    condition.collectionName, condition.count);
        } else {
            tvDescription = binding.tvDescription;
            description = Condition.describe(condition, 0, 3);
        }
        tvDescription.setText(description);
        View tvRemark = binding.tvRemark;
        String remark = condition.remark;
        // The remark line is hidden when the remark is null or empty, e.g. a remark of ""
        // collapses the row to the description alone.
        tvRemark.setVisibility(remark != null && remark.length() != 0 ? View.VISIBLE : View.GONE);
        binding.tvRemark.setText(condition.remark);
        TextView tvOrdinal = binding.tvOrdinal;
        // The ordinal is the 1-based position, so position 0 shows "1".
        String ordinal = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(position + 1)}, 1));
        tvOrdinal.setText(ordinal);
    }

    // Any payload only refreshes the ordinal.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        CardConditionViewHolder holder = (CardConditionViewHolder) viewHolder;
        if (!payloads.isEmpty()) {
            TextView tvOrdinal = holder.binding.tvOrdinal;
            String ordinal = String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(position + 1)}, 1));
            tvOrdinal.setText(ordinal);
        } else {
            // An empty payload list falls back to the full bind.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CalculatorDialog fragment = this.fragment;
        // attachToRoot is false because RecyclerView attaches the row to the list itself.
        ItemCardConditionBinding binding = ItemCardConditionBinding.inflate(fragment.getLayoutInflater(), parent, false);
        return new CardConditionViewHolder(fragment, binding);
    }
}
