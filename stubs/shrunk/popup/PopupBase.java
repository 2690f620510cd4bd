// Stand-in for the base of Material's BaseTransientBottomBar as its alpha animator reads it: contentView is its view.
package popup;

import android.view.View;

public abstract class PopupBase {
    public View contentView;
}
