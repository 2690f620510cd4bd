/*
 * Holds the single-card condition dialog's views: three containers named for any card, a specific
 * card and any in a collection, two description texts, and collection name and count texts. It
 * also holds a remark field, two invert buttons, an edit-collection button, and cancel and ok
 * buttons. inflate builds the layout with no parent and casts the root to LinearLayout, and the
 * constructor resolves all thirteen views once.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_single_card_condition.xml. */
public final class DialogSingleCardConditionBinding implements ViewBinding {
    private final LinearLayout root;
    /**
     * The containers are LinearLayouts, so each can be shown or hidden as a unit while the root
     * stays the same.
     */
    public final LinearLayout containerAnyCard;
    public final LinearLayout containerSpecCard;
    public final LinearLayout containerAnyInCollection;
    public final TextView tvDescription1;
    public final TextView tvDescription2;
    public final TextView tvCollectionName;
    public final TextView tvCollectionCardCount;
    public final EditText etRemark;
    public final ImageButton ibInvert1;
    public final ImageButton ibInvert2;
    public final ImageButton ibEditCollection;
    public final Button btnCancel;
    public final Button btnOk;

    /**
     * findViewById walks every descendant, so the views inside the three containers are found from
     * root directly, without going through the container fields.
     */
    private DialogSingleCardConditionBinding(LinearLayout root) {
        this.root = root;
        containerAnyCard = root.findViewById(R.id.container_any_card);
        containerSpecCard = root.findViewById(R.id.container_spec_card);
        containerAnyInCollection = root.findViewById(R.id.container_any_in_collection);
        tvDescription1 = root.findViewById(R.id.tv_description1);
        tvDescription2 = root.findViewById(R.id.tv_description2);
        tvCollectionName = root.findViewById(R.id.tv_collection_name);
        tvCollectionCardCount = root.findViewById(R.id.tv_collection_card_count);
        etRemark = root.findViewById(R.id.et_remark);
        ibInvert1 = root.findViewById(R.id.ib_invert1);
        ibInvert2 = root.findViewById(R.id.ib_invert2);
        ibEditCollection = root.findViewById(R.id.ib_edit_collection);
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnOk = root.findViewById(R.id.btn_ok);
    }

    public static DialogSingleCardConditionBinding inflate(LayoutInflater inflater) {
        return new DialogSingleCardConditionBinding((LinearLayout) inflater.inflate(R.layout.dialog_single_card_condition, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
