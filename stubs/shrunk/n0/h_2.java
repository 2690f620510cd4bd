// Stand-in for the shrunk n0.h_2 = androidx.core's (ListView)AutoScrollHelper: v animating, t needs
// reset, u needs cancel, h its scroller, j its target view, x the list; f() shouldAnimate.
package n0;

import android.view.View;
import android.widget.ListView;

public class h_2 {
    public boolean v;
    public boolean t;
    public boolean u;
    public final a_2 h = new a_2();
    public View j;
    public ListView x;

    public boolean f() {
        return false;
    }
}
