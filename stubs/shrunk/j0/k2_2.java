// Stand-in for the shrunk name of androidx.core.view.WindowInsetsCompat: h(view, insets) is
// toWindowInsetsCompat(insets, view), a(typeMask) getInsets(typeMask) (as app.graphics.InsetValues).
package j0;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import app.graphics.InsetValues;

public final class k2_2 {
    public final WindowInsetsCompat insets;

    private k2_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public static k2_2 h(View view, WindowInsets insets) {
        return new k2_2(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public InsetValues a(int typeMask) {
        return new InsetValues(insets.getInsets(typeMask));
    }
}
