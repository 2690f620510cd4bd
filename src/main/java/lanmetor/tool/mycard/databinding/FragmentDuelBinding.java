/*
 * Holds the duel-list fragment's views: the duel RecyclerView, topBar, cvTitle and cardHeader as
 * plain Views, the title and tip texts, and the clear-all and filter buttons. It also holds
 * tvState as a MaterialButton and a config floating action button. inflate passes the caller's
 * parent and attach flag through to LayoutInflater.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lanmetor.tool.mycard.R;

/** Views of res/layout/fragment_duel.xml. */
public final class FragmentDuelBinding implements ViewBinding {
    private final FrameLayout root;
    public final RecyclerView rvDuel;
    /**
     * topBar, cvTitle and cardHeader are typed as plain View, so only View methods such as
     * setVisibility reach them without a cast.
     */
    public final View topBar;
    public final View cvTitle;
    public final TextView tvTitle;
    public final Button btnClearAll;
    public final ImageButton btnFilter;
    public final View cardHeader;
    public final TextView tvTimelinessTip;
    public final MaterialButton tvState;
    public final FloatingActionButton fabConfig;

    private FragmentDuelBinding(FrameLayout root) {
        this.root = root;
        rvDuel = root.findViewById(R.id.rv_duel);
        topBar = root.findViewById(R.id.top_bar);
        cvTitle = root.findViewById(R.id.cv_title);
        tvTitle = root.findViewById(R.id.tv_title);
        btnClearAll = root.findViewById(R.id.btn_clear_all);
        btnFilter = root.findViewById(R.id.btn_filter);
        cardHeader = root.findViewById(R.id.card_header);
        tvTimelinessTip = root.findViewById(R.id.tv_timeliness_tip);
        tvState = root.findViewById(R.id.tv_state);
        fabConfig = root.findViewById(R.id.fab_config);
    }

    /**
     * When attachToParent is true, LayoutInflater.inflate returns the parent itself. The
     * FrameLayout cast then needs the parent to be a FrameLayout, and root would hold that parent.
     */
    public static FragmentDuelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentDuelBinding((FrameLayout) inflater.inflate(R.layout.fragment_duel, parent, attachToParent));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
