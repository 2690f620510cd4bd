/*
 * Binds one duel row, under a LinearLayout root: two players, each with a tag text, a watch
 * button, a pin container and a ripple view.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/item_duel.xml. */
public final class ItemDuelBinding implements ViewBinding {
    private final LinearLayout root;
    public final View pinContainer;
    public final View rippleView;
    public final TextView tvPlayer1;
    public final TextView tvTag1;
    public final TextView tvPlayer2;
    public final TextView tvTag2;
    public final ImageButton ibWatch;

    /**
     * Fields are filled from root once; a view id absent from the layout leaves that field null
     * instead of failing here.
     */
    private ItemDuelBinding(LinearLayout root) {
        this.root = root;
        pinContainer = root.findViewById(R.id.pin_container);
        rippleView = root.findViewById(R.id.ripple_view);
        tvPlayer1 = root.findViewById(R.id.tv_player1);
        tvTag1 = root.findViewById(R.id.tv_tag1);
        tvPlayer2 = root.findViewById(R.id.tv_player2);
        tvTag2 = root.findViewById(R.id.tv_tag2);
        ibWatch = root.findViewById(R.id.ib_watch);
    }

    public static ItemDuelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated view is cast to LinearLayout; a top view of any other type throws
        // ClassCastException.
        return new ItemDuelBinding((LinearLayout) inflater.inflate(R.layout.item_duel, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
