// Stand-in for the shrunk m0.b_2, the history chart's fill formatter (an MPAndroidChart
// IFillFormatter lambda over the dialog): the area is filled down to the lowest point plotted.
package m0;

public final class b_2 {
    public final app.history.HistoryDialog dialog;

    public b_2(app.history.HistoryDialog dialog) {
        this.dialog = dialog;
    }

    public float getFillLinePosition(o1.g_2 set) {
        float min = Float.MAX_VALUE;
        for (o1.e_2 e : set.values) min = Math.min(min, e.getY());
        return min;
    }
}
