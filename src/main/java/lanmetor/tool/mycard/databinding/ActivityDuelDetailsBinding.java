/*
 * Holds the duel-details views: each player's name text and star button, as numbered pairs.
 * inflate creates the layout with no parent, and the constructor resolves every id once from the
 * LinearLayout root.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/activity_duel_details.xml. */
public final class ActivityDuelDetailsBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvPlayer1;
    public final ImageButton ibStar1;
    public final TextView tvPlayer2;
    public final ImageButton ibStar2;

    /**
     * findViewById searches the whole subtree under root; an id missing from the layout leaves its
     * field null rather than failing here.
     */
    private ActivityDuelDetailsBinding(LinearLayout root) {
        this.root = root;
        tvPlayer1 = root.findViewById(R.id.tv_player1);
        ibStar1 = root.findViewById(R.id.ib_star1);
        tvPlayer2 = root.findViewById(R.id.tv_player2);
        ibStar2 = root.findViewById(R.id.ib_star2);
    }

    public static ActivityDuelDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityDuelDetailsBinding((LinearLayout) inflater.inflate(R.layout.activity_duel_details, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
