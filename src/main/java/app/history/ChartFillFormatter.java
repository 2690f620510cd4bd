package app.history;

import chart.Entry;
import chart.LineDataSet;

/**
 * The history chart's fill formatter (an MPAndroidChart IFillFormatter lambda over the dialog): the
 * area is filled down to the lowest point plotted.
 */
public final class ChartFillFormatter {
    public final HistoryDialog dialog;

    public ChartFillFormatter(HistoryDialog dialog) {
        this.dialog = dialog;
    }

    public float getFillLinePosition(LineDataSet set) {
        float min = Float.MAX_VALUE;
        for (Entry e : set.mValues) min = Math.min(min, e.getY());
        return min;
    }
}
