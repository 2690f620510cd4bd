// Stand-in for a shrinker-merged lambda class under androidx.appcompat.widget; kind picks the
// lambda. Kind 9 is the settings screen's insets listener: the root takes the system bars' top and
// side insets as padding (its scroll view takes the bottom one). The other kinds (1 and 2, the
// ActivityRecreator runnables; 11, the calculator row) are not written here.
package androidx.appcompat.widget;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class j_2 implements OnApplyWindowInsetsListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public j_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        View root = (View) first;
        root.setPadding(bars.left, bars.top, bars.right, root.getPaddingBottom());
        return insets;
    }
}
