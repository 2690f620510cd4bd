package app.history;

/**
 * The chart's value-selected listener: a selected point selects its record (point x is index + 1).
 */
public final class RecordSelectionListener implements t1.d_2 {
    public final HistoryDialog fragment;

    public RecordSelectionListener(HistoryDialog historyDialog) {
        this.fragment = historyDialog;
    }

    @Override
    public final void onValueSelected(o1.e_2 entry, q1.b_2 highlight) {
        this.fragment.getViewModel().selectedIndex.setValue(((int) entry.getX()) - 1);
    }

    @Override
    public final void onNothingSelected() {
    }
}
