// Stand-in for the base of Material's BaseTransientBottomBar as its alpha animator reads it: view, the bar's own view.
package popup;

import android.view.View;

public abstract class PopupBase {
    public View view;
}
