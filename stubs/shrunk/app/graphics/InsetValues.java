// Stand-in for another name of androidx.core.graphics.Insets (final), as c0.g_2 with its top named.
package app.graphics;

import androidx.core.graphics.Insets;

public final class InsetValues extends c0.g_2 {
    public final int top;

    public InsetValues(Insets insets) {
        super(insets);
        top = insets.top;
    }
}
