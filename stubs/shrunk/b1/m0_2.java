// Stand-in for the shrunk b1.m0_2 = androidx.recyclerview.widget.RecyclerView.Adapter: h stands for its
// private mObservable (b() notifyChanged), i(a, b) is notifyItemRangeChanged, j(a) notifyItemInserted.
package b1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class m0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Observable h = new Observable();

    public final void i(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    public final void j(int position) {
        notifyItemInserted(position);
    }

    public final class Observable {
        public void b() {
            notifyDataSetChanged();
        }

        public void notifyItemRangeChanged(int start, int count, Object payload) {
            m0_2.this.notifyItemRangeChanged(start, count, payload);
        }
    }
}
