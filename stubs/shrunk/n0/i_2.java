// Stand-in for the shrunk n0.i_2 = androidx.core's ListViewCompat: b is scrollListBy.
package n0;

import android.widget.ListView;

import androidx.core.widget.ListViewCompat;

public final class i_2 {
    private i_2() {
    }

    public static void b(ListView list, int y) {
        ListViewCompat.scrollListBy(list, y);
    }
}
