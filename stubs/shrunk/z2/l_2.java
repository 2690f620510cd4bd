// Stand-in for the shrunk z2.l_2 = Material's DropdownMenuEndIconDelegate: h its text view, m the
// dropdown-popup-dirty flag, t(checked) animates its arrow (dead code).
package z2;

import android.widget.AutoCompleteTextView;

public class l_2 {
    public AutoCompleteTextView h;
    public boolean m;

    public void t(boolean checked) {
    }
}
