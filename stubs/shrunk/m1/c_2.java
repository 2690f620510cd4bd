// Stand-in for the shrunk m1.c_2 = MPAndroidChart's LineChart (not served): a plain view holding its
// data (i = mData), c = highlightValue(Highlight) telling the value-selected listener, no drawing.
package m1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class c_2 extends View {
    public o1.f_2 i;
    private q1.b_2 highlighted;
    private t1.d_2 listener;

    public c_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(o1.f_2 data) {
        i = data;
        highlighted = null;
    }

    public o1.f_2 getData() {
        return i;
    }

    public void setOnChartValueSelectedListener(t1.d_2 l) {
        listener = l;
    }

    public q1.b_2[] getHighlighted() {
        return highlighted == null ? null : new q1.b_2[]{highlighted};
    }

    /** Highlights the first data set's entry at the highlight's x (null or no such entry: none). */
    public void c(q1.b_2 h) {
        o1.e_2 entry = null;
        if (h != null) {
            for (o1.e_2 e : ((o1.g_2) i.i.get(0)).values) {
                if (e.getX() == h.getX()) entry = e;
            }
        }
        highlighted = entry == null ? null : h;
        if (listener == null) return;
        if (entry == null) listener.onNothingSelected();
        else listener.onValueSelected(entry, h);
    }
}
