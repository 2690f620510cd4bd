package app.history;

/**
 * Keeps only a reference to the dialog. This class defines no methods.
 */
public final class FragmentHolder implements t1.d_2 {
    public final HistoryDialog fragment;

    public FragmentHolder(HistoryDialog historyDialog) {
        this.fragment = historyDialog;
    }
}
