package criteria;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding;

/** The inputs of a criterion: one card per player, in order, and the minutes field. */
public final class CriteriaInputs {

    public final CriteriaEditorDelegate[] players;

    public final EditText minutes;

    public CriteriaInputs(LayoutPlayerCriteriaEditorBinding[] cards, EditText minutes) {
        players = new CriteriaEditorDelegate[cards.length];
        for (int i = 0; i < cards.length; i++) {
            players[i] = new CriteriaEditorDelegate(cards[i], i);
        }
        this.minutes = minutes;
    }

    public void fill(Criteria criteria) {
        for (int i = 0; i < players.length; i++) {
            players[i].fill(criteria.getPlayers().get(i));
        }
        minutes.setText(String.valueOf(criteria.getMinutes()));
    }

    /** The criterion the inputs hold (no minutes: 0), or null once the missing inputs are marked. */
    public Criteria read() {
        List<PlayerCriteria> list = new ArrayList<>();
        for (CriteriaEditorDelegate player : players) {
            list.add(player.read());
        }
        String text = minutes.getText().toString();
        return list.contains(null) ? null : new Criteria(list, text.isEmpty() ? 0 : Integer.parseInt(text));
    }
}
