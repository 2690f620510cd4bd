package criteria;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import app.balloon.ClickHandler;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;

/**
 * One player's card of a criterion: its kind comes from the option picker, and the name or tag
 * field shows only for the kinds that need one.
 */
public final class CriteriaEditorDelegate {

    public final Context context;

    public final LayoutPlayerCriteriaEditorBinding card;

    public int type;

    public CriteriaEditorDelegate(LayoutPlayerCriteriaEditorBinding card, int index) {
        this.card = card;
        this.context = card.getRoot().getContext();
        card.tvPlayer.setText(context.getString(R.string.format_player, index + 1));
        card.btnType.setOnClickListener(v -> {
            CriteriaPickerDialog picker = new CriteriaPickerDialog();
            picker.checked = type;
            picker.onPicked = picked -> {
                setType(picked);
                return Unit.INSTANCE;
            };
            picker.show(FragmentManager.findFragment(card.getRoot()).getChildFragmentManager(), "criteria-picker");
        });
        card.ibExpand.setOnClickListener(new ClickHandler(card, 9, card));
        setType(0);
    }

    public void setType(int type) {
        this.type = type;
        card.btnType.setText(context.getResources().getStringArray(R.array.criteria_types)[type]);
        card.tilValue.setVisibility(type >= 2 ? View.VISIBLE : View.GONE);
    }

    public void fill(PlayerCriteria criteria) {
        setType(criteria.getType());
        card.etValue.setText(criteria.getValue());
        card.cbInvert.setChecked(criteria.getInvert());
    }

    /** This player's criterion, or null when its kind needs a name or tag and none is given. */
    public PlayerCriteria read() {
        String value = type >= 2 ? card.etValue.getText().toString().trim() : "";
        card.tilValue.setError(type >= 2 && value.isEmpty() ? context.getText(R.string.input_required) : null);
        return card.tilValue.getError() == null ? new PlayerCriteria(type, value, card.cbInvert.isChecked()) : null;
    }
}
