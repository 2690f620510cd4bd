package app.history;

import chart.Entry;
import chart.Highlight;
import chart.OnChartValueSelectedListener;

/**
 * The chart's value-selected listener: a selected point selects its record (point x is index + 1).
 */
public final class RecordSelectionListener implements OnChartValueSelectedListener {
    public final HistoryDialog fragment;

    public RecordSelectionListener(HistoryDialog historyDialog) {
        this.fragment = historyDialog;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        this.fragment.getViewModel().selectedIndex.setValue(((int) entry.getX()) - 1);
    }

    @Override
    public final void onNothingSelected() {
    }
}
