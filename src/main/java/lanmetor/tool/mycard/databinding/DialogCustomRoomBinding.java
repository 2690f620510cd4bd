/*
 * Holds the custom-room dialog's views: host, port, user name and password fields, four drop-down
 * menus for mode, rule, time limit and choice, and join and copy buttons. inflate builds the
 * layout with no parent and casts its root to LinearLayout, and the constructor resolves all ten
 * views once.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_custom_room.xml. */
public final class DialogCustomRoomBinding implements ViewBinding {
    private final LinearLayout root;
    public final EditText etHost;
    /**
     * A plain EditText, so the port comes back as text and must be parsed before it is used as a
     * number. Handling empty or non-numeric text is left to the caller.
     */
    public final EditText etPort;
    public final EditText etUserName;
    public final EditText etPassword;
    public final AutoCompleteTextView menuMode;
    public final AutoCompleteTextView menuRule;
    public final AutoCompleteTextView menuTimeLimit;
    public final AutoCompleteTextView menuChoice;
    public final Button btnJoin;
    public final Button btnCopy;

    private DialogCustomRoomBinding(LinearLayout root) {
        this.root = root;
        etHost = root.findViewById(R.id.et_host);
        etPort = root.findViewById(R.id.et_port);
        etUserName = root.findViewById(R.id.et_user_name);
        etPassword = root.findViewById(R.id.et_password);
        menuMode = root.findViewById(R.id.menu_mode);
        menuRule = root.findViewById(R.id.menu_rule);
        menuTimeLimit = root.findViewById(R.id.menu_time_limit);
        menuChoice = root.findViewById(R.id.menu_choice);
        btnJoin = root.findViewById(R.id.btn_join);
        btnCopy = root.findViewById(R.id.btn_copy);
    }

    public static DialogCustomRoomBinding inflate(LayoutInflater inflater) {
        return new DialogCustomRoomBinding((LinearLayout) inflater.inflate(R.layout.dialog_custom_room, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
