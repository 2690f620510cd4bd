/*
 * Handles clicks on the history dialog's controls, with one action code per instance. Close
 * dismisses the dialog, and the player action opens a web page for the viewed player. Previous and
 * next do not set selectedIndex themselves. They read it, check it against the record bounds and
 * highlight the neighboring chart point by its x value.
 */
package app.history;

import android.view.View;

import java.util.List;

import app.util.ResourceUtils;
import chart.Highlight;
import chart.LineChart;
import kotlin.jvm.internal.Intrinsics;


/**
 * The action code chooses the behavior: 0 calls dismiss(), 1 goes to the previous point, 2 goes to the
 * next point, and any other value opens the player's page.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final HistoryDialog fragment;

    public HistoryClickListener(HistoryDialog historyDialog, int i) {
        this.action = i;
        this.fragment = historyDialog;
    }

    @Override
    public final void onClick(View it) {
        Highlight record;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Integer idx = (Integer) this.fragment.getViewModel().selectedIndex.getValue();
                // There is no previous point at position 0 or when nothing is selected.
                if (idx != null && idx.intValue() > 0) {
                    LineChart chart = this.fragment.getBinding().lineChart;
                    // Points sit at x = position + 1, so the previous position's x is equal to the
                    // current position. For example, position 3 highlights x 3.0, which is
                    // position 2.
                    float value = idx.intValue();
                    List list = chart.mData.mDataSets;
                    // If there are no data sets, the highlight is cleared with null instead.
                    if ((list != null ? list.size() : 0) > 0) {
                        record = new Highlight(value);
                    } else {
                        record = null;
                    }
                    chart.highlightValue(record);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Integer idx2 = (Integer) this.fragment.getViewModel().selectedIndex.getValue();
                if (idx2 != null) {
                    int i4 = idx2.intValue();
                    List list2 = (List) this.fragment.getViewModel().records.getValue();
                    // Next exists only while the position is below the last one. With no records
                    // the bound is -1, so no position passes.
                    if (i4 < (list2 != null ? list2.size() : 0) - 1) {
                        LineChart chart2 = this.fragment.getBinding().lineChart;
                        // The next position plus the x offset of 1. For example, position 1
                        // highlights x 3.0, which is position 2.
                        float value2 = idx2.intValue() + ((float) 2);
                        List list3 = chart2.mData.mDataSets;
                        if ((list3 != null ? list3.size() : 0) > 0) {
                            record = new Highlight(value2);
                        } else {
                            record = null;
                        }
                        chart2.highlightValue(record);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Adds the viewed player's name to the end of a fixed page address and opens it
                // from the activity.
                ResourceUtils.openUrl(this.fragment.requireActivity(), "https://mycard.moe/ygopro/arena/#/userinfo?username=" + this.fragment.getViewModel().getPlayerName());
                return;
        }
    }
}
