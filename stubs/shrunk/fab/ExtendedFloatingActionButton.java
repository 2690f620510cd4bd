// Stand-in for Material's ExtendedFloatingActionButton with the size fields later releases keep
// privately: originalWidth/originalHeight (0 until measured), extendedPaddingStart/extendedPaddingEnd.
package fab;

import android.content.Context;
import android.util.AttributeSet;

public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    public int originalWidth;
    public int originalHeight;
    public int extendedPaddingStart;
    public int extendedPaddingEnd;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        extendedPaddingStart = getPaddingStart();
        extendedPaddingEnd = getPaddingEnd();
    }
}
