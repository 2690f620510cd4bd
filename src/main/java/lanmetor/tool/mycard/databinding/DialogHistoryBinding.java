/*
 * Holds the history dialog's views: a LineChart, a loading bar and an indicator text, plus a
 * record area with tvWinLogo, DP, DP-change, time and opponent-name texts. It also holds close,
 * previous, next and profile controls. inflate builds the layout without a parent and casts the
 * root to LinearLayout, and the constructor finds all thirteen views once.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import chart.LineChart;

import lanmetor.tool.mycard.R;

/** Views of res/layout/dialog_history.xml. */
public final class DialogHistoryBinding implements ViewBinding {
    private final LinearLayout root;
    public final LineChart lineChart;
    public final ContentLoadingProgressBar progress;
    public final TextView tvIndicator;
    /**
     * Typed as plain View, so only View methods such as setVisibility reach it without a cast.
     */
    public final View recordContainer;
    public final TextView tvWinLogo;
    public final TextView tvDp;
    public final TextView tvDpChanges;
    public final TextView tvTime;
    public final TextView tvVsPlayerName;
    /**
     * The four controls are plain Views as well, so any view type in the layout fits, since every
     * View accepts a click listener.
     */
    public final View btnClose;
    public final View btnPrevious;
    public final View btnNext;
    public final View btnProfile;

    private DialogHistoryBinding(LinearLayout root) {
        this.root = root;
        lineChart = root.findViewById(R.id.line_chart);
        progress = root.findViewById(R.id.progress);
        tvIndicator = root.findViewById(R.id.tv_indicator);
        recordContainer = root.findViewById(R.id.record_container);
        tvWinLogo = root.findViewById(R.id.tv_win_logo);
        tvDp = root.findViewById(R.id.tv_dp);
        tvDpChanges = root.findViewById(R.id.tv_dp_changes);
        tvTime = root.findViewById(R.id.tv_time);
        tvVsPlayerName = root.findViewById(R.id.tv_vs_player_name);
        btnClose = root.findViewById(R.id.btn_close);
        btnPrevious = root.findViewById(R.id.btn_previous);
        btnNext = root.findViewById(R.id.btn_next);
        btnProfile = root.findViewById(R.id.btn_profile);
    }

    public static DialogHistoryBinding inflate(LayoutInflater inflater) {
        return new DialogHistoryBinding((LinearLayout) inflater.inflate(R.layout.dialog_history, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
