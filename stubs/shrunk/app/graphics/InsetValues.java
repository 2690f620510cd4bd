// Stand-in for another name of androidx.core.graphics.Insets (final): its top.
package app.graphics;

import androidx.core.graphics.Insets;

public final class InsetValues {
    public final int top;

    public InsetValues(Insets insets) {
        top = insets.top;
    }
}
