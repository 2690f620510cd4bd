// Stand-in for the shrunk app.support.e_2 = AppCompat's AlertController.AlertParams (package-private outer
// class): n mItems, p mOnClickListener, r mCheckedItem, q mIsSingleChoice; i2.b_2 applies them at show.
package app.support;

import android.content.DialogInterface;

public final class e_2 {
    public CharSequence[] n;
    public DialogInterface.OnClickListener p;
    public int r = -1;
    public boolean q;
}
