// Stand-in for the shrunk o1.g_2 = MPAndroidChart's LineDataSet(label, entries): its style fields under
// their shrunk names (a colors, F circle colors, C line width, H circle radius, K dash, D filled,
// L fill formatter, A fill drawable, B fill alpha, l draw values, ...), held and not drawn.
package o1;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import java.util.List;

public class g_2 {
    public final String label;
    public final List<e_2> values;
    public List<Integer> a, F;
    public boolean l = true, N = true, D;
    public DashPathEffect K, j, y;
    public float C, H, i, h, n, x;
    public Object L;
    public Drawable A;
    public int B;

    public g_2(String label, List<e_2> values) {
        this.label = label;
        this.values = values;
    }
}
