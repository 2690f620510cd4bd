/*
 * Holds the leaderboard player dialog's one section: the player info, bound as its own
 * LayoutPlayerInfoBinding over the view found under info_container, so callers go through
 * infoContainer's fields. inflate builds the layout with no parent and casts the root to
 * LinearLayout.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_leaderboard_player_info.xml. */
public final class DialogLeaderboardPlayerInfoBinding implements ViewBinding {
    private final LinearLayout root;
    public final LayoutPlayerInfoBinding infoContainer;

    private DialogLeaderboardPlayerInfoBinding(LinearLayout root) {
        this.root = root;
        infoContainer = LayoutPlayerInfoBinding.bind(root.findViewById(R.id.info_container));
    }

    public static DialogLeaderboardPlayerInfoBinding inflate(LayoutInflater inflater) {
        return new DialogLeaderboardPlayerInfoBinding((LinearLayout) inflater.inflate(R.layout.dialog_leaderboard_player_info, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
