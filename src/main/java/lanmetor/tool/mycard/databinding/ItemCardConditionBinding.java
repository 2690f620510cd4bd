/*
 * Binds one condition row of a card, with its ordinal, description, remark and delete button,
 * under a FrameLayout root.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/item_card_condition.xml. */
public final class ItemCardConditionBinding implements ViewBinding {
    private final FrameLayout root;
    public final TextView tvOrdinal;
    public final TextView tvDescription;
    public final TextView tvRemark;
    public final ImageButton ibDelete;

    private ItemCardConditionBinding(FrameLayout root) {
        this.root = root;
        tvOrdinal = root.findViewById(R.id.tv_ordinal);
        tvDescription = root.findViewById(R.id.tv_description);
        tvRemark = root.findViewById(R.id.tv_remark);
        ibDelete = root.findViewById(R.id.ib_delete);
    }

    public static ItemCardConditionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row itself, and passing parent still gives it
        // layout params from that parent; the row is added by hand below, so the binding always
        // wraps the row and never the parent.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.item_card_condition, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) parent.addView(root);
        return new ItemCardConditionBinding(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
