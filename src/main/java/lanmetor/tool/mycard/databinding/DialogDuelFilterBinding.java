/*
 * Holds the duel-filter dialog's views. DuelListFilterDialog hands cardPlayer1, cardPlayer2 and
 * etDuelDuration to a CriteriaInputs and listens on btnApply and btnReset. The layout uses the
 * same two-card binding type as the criteria editor, paired with a duration field and apply and
 * reset buttons.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_duel_filter.xml. */
public final class DialogDuelFilterBinding implements ViewBinding {
    private final LinearLayout root;
    public final LayoutPlayerCriteriaEditorBinding cardPlayer1;
    public final LayoutPlayerCriteriaEditorBinding cardPlayer2;
    public final TextInputEditText etDuelDuration;
    public final MaterialButton btnApply;
    public final MaterialButton btnReset;

    private DialogDuelFilterBinding(LinearLayout root) {
        this.root = root;
        // Each card view is found under its own id and bound on its own, giving two independent
        // LayoutPlayerCriteriaEditorBinding objects. CriteriaInputs receives them as an array in
        // player order.
        cardPlayer1 = LayoutPlayerCriteriaEditorBinding.bind(root.findViewById(R.id.card_player1));
        cardPlayer2 = LayoutPlayerCriteriaEditorBinding.bind(root.findViewById(R.id.card_player2));
        etDuelDuration = root.findViewById(R.id.et_duel_duration);
        btnApply = root.findViewById(R.id.btn_apply);
        btnReset = root.findViewById(R.id.btn_reset);
    }

    public static DialogDuelFilterBinding inflate(LayoutInflater inflater) {
        return new DialogDuelFilterBinding((LinearLayout) inflater.inflate(R.layout.dialog_duel_filter, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
