/*
 * Lists the push criteria from CriteriaStore as plain text rows. The click and long-press
 * listeners are set once per holder and read the holder's position when the event arrives, so they
 * stay correct as rows shift. A long press removes the item from the list held here, saves the
 * whole list back and reloads it from the store. A tap opens CriteriaEditorDialog with that index.
 */
package prefs;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.util.ResourceUtils;
import criteria.Criteria;
import criteria.CriteriaEditorDialog;
import criteria.CriteriaStore;

/**
 * The saved push criteria, one line each: a tap edits one, a long press deletes it.
 */
public final class CriteriaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Criteria> items = CriteriaStore.getPushCriteria();

    /** Reads the saved criteria again. */
    public void reload() {
        items = CriteriaStore.getPushCriteria();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the root of
        // simple_list_item_1 is a TextView, which onBindViewHolder relies on.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
        holder.itemView.setOnClickListener(v -> {
            CriteriaEditorDialog editor = new CriteriaEditorDialog();
            editor.index = holder.getBindingAdapterPosition();
            editor.show(ResourceUtils.<FragmentActivity>findActivity(v.getContext()).getSupportFragmentManager(), "criteria-editor");
        });
        holder.itemView.setOnLongClickListener(v -> {
            items.remove(holder.getBindingAdapterPosition());
            CriteriaStore.savePushCriteria(items);
            reload();
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).describe(holder.itemView.getContext()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
