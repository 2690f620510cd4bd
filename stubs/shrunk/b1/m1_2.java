// Stand-in for the shrunk name of androidx.recyclerview.widget.RecyclerView.ViewHolder (through the
// alias app.list.BaseViewHolder): c() is getBindingAdapterPosition().
package b1;

import android.view.View;

import app.list.BaseViewHolder;

public abstract class m1_2 extends BaseViewHolder {
    public m1_2(View itemView) {
        super(itemView);
    }

    public final int c() {
        return getBindingAdapterPosition();
    }
}
