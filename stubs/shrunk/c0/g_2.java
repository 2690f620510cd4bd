// Stand-in for the shrunk c0.g_2 = androidx.core.graphics.Insets (final, so held as its four sides):
// a, b, c, d are left, top, right, bottom.
package c0;

import androidx.core.graphics.Insets;

public class g_2 {
    public final int a, b, c, d;

    public g_2(Insets insets) {
        a = insets.left;
        b = insets.top;
        c = insets.right;
        d = insets.bottom;
    }
}
