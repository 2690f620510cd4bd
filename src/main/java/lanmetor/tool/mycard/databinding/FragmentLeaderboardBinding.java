/*
 * Holds the root CoordinatorLayout of the leaderboard fragment's layout and its child views, each
 * looked up once by id, so callers reach them as fields instead of searching the view tree.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lanmetor.tool.mycard.R;

/** Views of res/layout/fragment_leaderboard.xml. */
public final class FragmentLeaderboardBinding implements ViewBinding {
    private final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final TextView tvTimelinessTip;
    public final RecyclerView rvLeaderboard;
    public final View mask;
    public final FloatingActionButton fabSearch;

    /**
     * Each field is looked up under root when the binding is made; findViewById gives null for an
     * id the inflated layout lacks, so such a field ends up null rather than failing here.
     */
    private FragmentLeaderboardBinding(CoordinatorLayout root) {
        this.root = root;
        appBar = root.findViewById(R.id.app_bar);
        tvTimelinessTip = root.findViewById(R.id.tv_timeliness_tip);
        rvLeaderboard = root.findViewById(R.id.rv_leaderboard);
        mask = root.findViewById(R.id.mask);
        fabSearch = root.findViewById(R.id.fab_search);
    }

    public static FragmentLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The view that inflate returns is cast to CoordinatorLayout, so it must be one or
        // ClassCastException is thrown.
        return new FragmentLeaderboardBinding((CoordinatorLayout) inflater.inflate(R.layout.fragment_leaderboard, parent, attach));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
