// Stand-in for MPAndroidChart's LineDataSet (built here from label and entries) with the style
// fields its setters fill, under the library's field names (mColors, mCircleColors, mLineWidth,
// mCircleRadius, mDashPathEffect, mDrawFilled, mFillFormatter, mFillDrawable, mFillAlpha,
// mDrawValues, the legend form's and the highlight line's fields...), held and not drawn.
package chart;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet {
    public final String mLabel;
    public final List<Entry> mValues;
    public List<Integer> mColors, mCircleColors;
    public boolean mDrawValues = true, mDrawCircleHole = true, mDrawFilled;
    public DashPathEffect mDashPathEffect, mFormLineDashEffect, mHighlightDashPathEffect;
    public float mLineWidth, mCircleRadius, mFormLineWidth, mFormSize, mValueTextSize, mHighlightLineWidth;
    public Object mFillFormatter;
    public Drawable mFillDrawable;
    public int mFillAlpha;

    public LineDataSet(String label, List<Entry> values) {
        this.mLabel = label;
        this.mValues = values;
    }
}
