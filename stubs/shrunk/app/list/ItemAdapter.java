// Stand-in for another name of RecyclerView.Adapter, with its two overrides in the form the code
// writes them: onCreateViewHolder(parent) and onBindViewHolderWithPayloads, reached from the real ones.
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }

    public void onBindViewHolderWithPayloads(BaseViewHolder holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolderWithPayloads(holder, position, payloads);
    }
}
