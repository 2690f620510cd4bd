/*
 * Holds the calculator dialog's views: a drop-down for the deck card count, a hand-count field,
 * seven buttons, and three RecyclerViews for conditions, hand cards and results. inflate builds
 * the layout with no parent and casts its root to NestedScrollView, and the constructor resolves
 * all twelve views once.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_calculator.xml. */
public final class DialogCalculatorBinding implements ViewBinding {
    private final NestedScrollView root;
    /**
     * Its content comes back from getText as text, so any number read from it or from
     * etHandCardsCount has to be parsed.
     */
    public final MaterialAutoCompleteTextView menuDeckCardCount;
    public final EditText etHandCardsCount;
    public final Button btnReset;
    public final Button btnMinusOne;
    public final Button btnPlusOne;
    public final Button btnDetails;
    public final Button btnCalculate;
    public final Button btnNew;
    public final Button btnViewExample;
    public final RecyclerView rvConditions;
    public final RecyclerView rvHandCards;
    public final RecyclerView rvResult;

    /**
     * A NestedScrollView holds one direct child, but findViewById searches all its descendants, so
     * views nested deeper are still found from root.
     */
    private DialogCalculatorBinding(NestedScrollView root) {
        this.root = root;
        menuDeckCardCount = root.findViewById(R.id.menu_deck_card_count);
        etHandCardsCount = root.findViewById(R.id.et_hand_cards_count);
        btnReset = root.findViewById(R.id.btn_reset);
        btnMinusOne = root.findViewById(R.id.btn_minus_one);
        btnPlusOne = root.findViewById(R.id.btn_plus_one);
        btnDetails = root.findViewById(R.id.btn_details);
        btnCalculate = root.findViewById(R.id.btn_calculate);
        btnNew = root.findViewById(R.id.btn_new);
        btnViewExample = root.findViewById(R.id.btn_view_example);
        rvConditions = root.findViewById(R.id.rv_conditions);
        rvHandCards = root.findViewById(R.id.rv_hand_cards);
        rvResult = root.findViewById(R.id.rv_result);
    }

    public static DialogCalculatorBinding inflate(LayoutInflater inflater) {
        return new DialogCalculatorBinding((NestedScrollView) inflater.inflate(R.layout.dialog_calculator, null, false));
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
