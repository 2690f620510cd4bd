/*
 * Holds the criteria editor's views: two player cards that share one nested layout type, a
 * push-delay field and a save button. The constructor wraps each card's view in its own
 * LayoutPlayerCriteriaEditorBinding, so code reaches a player's inputs through cardPlayer1 or
 * cardPlayer2.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_criteria_editor.xml. */
public final class DialogCriteriaEditorBinding implements ViewBinding {
    private final LinearLayout root;
    public final LayoutPlayerCriteriaEditorBinding cardPlayer1;
    public final LayoutPlayerCriteriaEditorBinding cardPlayer2;
    public final TextInputEditText etPushDelay;
    public final MaterialButton btnSave;

    private DialogCriteriaEditorBinding(LinearLayout root) {
        this.root = root;
        // Each card is found under its own id and passed to bind separately, which gives two
        // independent bindings of the same type.
        cardPlayer1 = LayoutPlayerCriteriaEditorBinding.bind(root.findViewById(R.id.card_player1));
        cardPlayer2 = LayoutPlayerCriteriaEditorBinding.bind(root.findViewById(R.id.card_player2));
        etPushDelay = root.findViewById(R.id.et_push_delay);
        btnSave = root.findViewById(R.id.btn_save);
    }

    public static DialogCriteriaEditorBinding inflate(LayoutInflater inflater) {
        return new DialogCriteriaEditorBinding((LinearLayout) inflater.inflate(R.layout.dialog_criteria_editor, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
