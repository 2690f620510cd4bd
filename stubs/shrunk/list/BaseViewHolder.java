// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder under the name list.BaseViewHolder.
package list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
