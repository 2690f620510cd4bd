// Stand-in for Material's ExtendedFloatingActionButton with the size fields later releases keep
// privately: N/O its original width/height (0 until measured), H/G its extended start/end padding.
package fab;

import android.content.Context;
import android.util.AttributeSet;

public class ExtendedFloatingActionButton extends com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton {
    public int N;
    public int O;
    public int H;
    public int G;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        H = getPaddingStart();
        G = getPaddingEnd();
    }
}
