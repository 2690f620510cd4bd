// Stand-in for RecyclerView.Adapter under the name recycler.BaseAdapter (b1.m0_2); observable is its
// private mObservable under another name.
package recycler;

public abstract class BaseAdapter extends b1.m0_2<BaseViewHolder> {
    public final Observable observable = h;
}
