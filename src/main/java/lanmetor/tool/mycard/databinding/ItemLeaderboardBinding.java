/*
 * Binds one leaderboard row, all found once under a LinearLayout root: rank, name, tag, points and
 * milestone texts, a star button, two mask views and a milestone divider.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/item_leaderboard.xml. */
public final class ItemLeaderboardBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvRank, tvName, tvTag, tvPt, tvDpMilestone;
    public final ImageButton ibStar;
    /**
     * These are plain View fields, so only View members such as visibility are reachable on them
     * without a cast.
     */
    public final View maskTop, maskBott, dividerMilestone;

    /**
     * Lookups run against root only, so views outside this row are never found; a missing id gives
     * a null field.
     */
    private ItemLeaderboardBinding(LinearLayout root) {
        this.root = root;
        tvRank = root.findViewById(R.id.tv_rank);
        tvName = root.findViewById(R.id.tv_name);
        tvTag = root.findViewById(R.id.tv_tag);
        tvPt = root.findViewById(R.id.tv_pt);
        tvDpMilestone = root.findViewById(R.id.tv_dp_milestone);
        ibStar = root.findViewById(R.id.ib_star);
        maskTop = root.findViewById(R.id.mask_top);
        maskBott = root.findViewById(R.id.mask_bott);
        dividerMilestone = root.findViewById(R.id.divider_milestone);
    }

    public static ItemLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The cast needs a LinearLayout top view; any other type throws ClassCastException.
        return new ItemLeaderboardBinding((LinearLayout) inflater.inflate(R.layout.item_leaderboard, parent, attach));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
