/*
 * Binds a view that already exists, one player's part of the criterion editor. It holds the player
 * label, expand button, type button, value field with its layout, an invert check box and a
 * constraint Group. Unlike the inflate-based bindings, it is made by bind, so the caller is
 * responsible for inflating and placing the view.
 */
package lanmetor.tool.mycard.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

/** Views of res/layout/layout_player_criteria_editor.xml, one player's card of a criterion. */
public final class LayoutPlayerCriteriaEditorBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView tvPlayer;
    public final ImageButton ibExpand;
    public final MaterialButton btnType;
    public final TextInputLayout tilValue;
    public final TextInputEditText etValue;
    public final MaterialCheckBox cbInvert;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once.
     */
    public final Group group;

    private LayoutPlayerCriteriaEditorBinding(ConstraintLayout root) {
        this.root = root;
        tvPlayer = root.findViewById(R.id.tv_player);
        ibExpand = root.findViewById(R.id.ib_expand);
        btnType = root.findViewById(R.id.btn_type);
        tilValue = root.findViewById(R.id.til_value);
        etValue = root.findViewById(R.id.et_value);
        cbInvert = root.findViewById(R.id.cb_invert);
        group = root.findViewById(R.id.group);
    }

    public static LayoutPlayerCriteriaEditorBinding bind(View view) {
        // view must be the ConstraintLayout root of this layout, or the cast throws
        // ClassCastException; the constructor then looks up every child under it.
        return new LayoutPlayerCriteriaEditorBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
