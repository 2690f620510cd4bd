// Stand-in for MPAndroidChart's LineData: mDataSets is its list of data sets.
package chart;

import java.util.List;

public class LineData {
    public final List mDataSets;

    public LineData(List dataSets) {
        mDataSets = dataSets;
    }
}
