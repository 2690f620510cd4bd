/*
 * Holds the login dialog's views: the user name and password fields, the TextInputLayout
 * tilPassword, and the log-in button. inflate builds the layout with no parent, and the
 * constructor finds the four views once from the LinearLayout root.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_login.xml. */
public final class DialogLoginBinding implements ViewBinding {
    private final LinearLayout root;
    public final EditText etUsername;
    /**
     * Kept apart from etPassword because TextInputLayout features such as the error line belong to
     * the layout, not to the field.
     */
    public final TextInputLayout tilPassword;
    public final EditText etPassword;
    public final MaterialButton btnLogIn;

    private DialogLoginBinding(LinearLayout root) {
        this.root = root;
        etUsername = root.findViewById(R.id.et_username);
        tilPassword = root.findViewById(R.id.til_password);
        etPassword = root.findViewById(R.id.et_password);
        btnLogIn = root.findViewById(R.id.btn_log_in);
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater) {
        return new DialogLoginBinding((LinearLayout) inflater.inflate(R.layout.dialog_login, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
