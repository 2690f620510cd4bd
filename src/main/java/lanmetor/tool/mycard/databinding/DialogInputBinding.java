/*
 * Holds the input dialog's views: a title, a TextInputLayout, the entry field, and positive and
 * negative buttons. The entry is a MaterialAutoCompleteTextView, so it can offer suggestions as
 * well as take free text. inflate builds the layout with no parent, and the constructor resolves
 * the five views once.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_input.xml. */
public final class DialogInputBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvTitle;
    /**
     * Error text and the character counter are TextInputLayout features, so they are set here
     * rather than on etInput.
     */
    public final TextInputLayout tilInput;
    public final MaterialAutoCompleteTextView etInput;
    public final MaterialButton btnPositive;
    public final MaterialButton btnNegative;

    private DialogInputBinding(LinearLayout root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tv_title);
        tilInput = root.findViewById(R.id.til_input);
        etInput = root.findViewById(R.id.et_input);
        btnPositive = root.findViewById(R.id.btn_positive);
        btnNegative = root.findViewById(R.id.btn_negative);
    }

    public static DialogInputBinding inflate(LayoutInflater inflater) {
        return new DialogInputBinding((LinearLayout) inflater.inflate(R.layout.dialog_input, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
