package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import lanmetor.tool.mycard.R;

/** Views of res/layout/fragment_mine.xml that the mine page's code reads. */
public final class FragmentMineBinding implements ViewBinding {
    private final NestedScrollView root;
    public final MaterialButton btnLogInOut, btnReload;
    public final ImageView ivAvatar;
    public final TextView tvName, tvPlayerName, tvMemberSince, tvRank, tvPt, tvExp, tvStats, tvWinRate;

    private FragmentMineBinding(NestedScrollView root) {
        this.root = root;
        btnLogInOut = root.findViewById(R.id.btn_log_in_out);
        btnReload = root.findViewById(R.id.btn_reload);
        ivAvatar = root.findViewById(R.id.iv_avatar);
        tvName = root.findViewById(R.id.tv_name);
        tvPlayerName = root.findViewById(R.id.tv_player_name);
        tvMemberSince = root.findViewById(R.id.tv_member_since);
        tvRank = root.findViewById(R.id.tv_rank);
        tvPt = root.findViewById(R.id.tv_pt);
        tvExp = root.findViewById(R.id.tv_exp);
        tvStats = root.findViewById(R.id.tv_stats);
        tvWinRate = root.findViewById(R.id.tv_win_rate);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentMineBinding((NestedScrollView) inflater.inflate(R.layout.fragment_mine, parent, attachToParent));
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
