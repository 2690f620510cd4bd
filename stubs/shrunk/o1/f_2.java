// Stand-in for the shrunk o1.f_2 = MPAndroidChart's LineData: i is its list of data sets (mDataSets).
package o1;

import java.util.List;

public class f_2 {
    public final List i;

    public f_2(List dataSets) {
        i = dataSets;
    }
}
