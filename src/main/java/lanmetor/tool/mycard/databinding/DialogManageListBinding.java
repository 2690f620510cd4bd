/*
 * Holds the list dialog's views: a title, the tvEmpty text, the item RecyclerView and a clear-all
 * button. inflate builds the layout with no parent, and the constructor looks up all four views
 * once from the LinearLayout root.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_manage_list.xml: the tag manager and the followed players. */
public final class DialogManageListBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvEmpty;
    public final RecyclerView rvItems;
    public final MaterialButton btnClearAll;

    private DialogManageListBinding(LinearLayout root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tv_title);
        tvEmpty = root.findViewById(R.id.tv_empty);
        rvItems = root.findViewById(R.id.rv_items);
        btnClearAll = root.findViewById(R.id.btn_clear_all);
    }

    public static DialogManageListBinding inflate(LayoutInflater inflater) {
        // A root that is not a LinearLayout fails this cast, and with a null parent the root's
        // layout_ attributes are ignored.
        return new DialogManageListBinding((LinearLayout) inflater.inflate(R.layout.dialog_manage_list, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
