// Stand-in for MPAndroidChart's LineChart (the library is not served): a plain view holding its
// data (mData), highlightValue(Highlight) telling the value-selected listener (as the library's
// highlightValue(h, true) does), no drawing.
package chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {
    public LineData mData;
    private Highlight highlighted;
    private OnChartValueSelectedListener mSelectionListener;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        highlighted = null;
    }

    public LineData getData() {
        return mData;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public Highlight[] getHighlighted() {
        return highlighted == null ? null : new Highlight[]{highlighted};
    }

    /** Highlights the first data set's entry at the highlight's x (null or no such entry: none). */
    public void highlightValue(Highlight h) {
        Entry entry = null;
        if (h != null) {
            for (Entry e : ((LineDataSet) mData.mDataSets.get(0)).mValues) {
                if (e.getX() == h.getX()) entry = e;
            }
        }
        highlighted = entry == null ? null : h;
        if (mSelectionListener == null) return;
        if (entry == null) mSelectionListener.onNothingSelected();
        else mSelectionListener.onValueSelected(entry, h);
    }
}
