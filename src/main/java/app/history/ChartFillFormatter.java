package app.history;

/**
 * The history chart's fill formatter (an MPAndroidChart IFillFormatter lambda over the dialog): the
 * area is filled down to the lowest point plotted.
 */
public final class ChartFillFormatter {
    public final HistoryDialog dialog;

    public ChartFillFormatter(HistoryDialog dialog) {
        this.dialog = dialog;
    }

    public float getFillLinePosition(o1.g_2 set) {
        float min = Float.MAX_VALUE;
        for (o1.e_2 e : set.values) min = Math.min(min, e.getY());
        return min;
    }
}
