// Stand-in for the shrunk j0.k2_2 = androidx.core's WindowInsetsCompat: h is
// toWindowInsetsCompat(insets, view) (arguments swapped), a is getInsets(typeMask).
package j0;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import c0.g_2;

public final class k2_2 {
    private final WindowInsetsCompat insets;

    private k2_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public static k2_2 h(View view, WindowInsets insets) {
        return new k2_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public g_2 a(int typeMask) {
        return new g_2(insets.getInsets(typeMask));
    }
}
