// Stand-in for Material's DropdownMenuEndIconDelegate as later releases have it:
// autoCompleteTextView its text view, dropdownPopupDirty, setEndIconChecked(checked) animates its
// arrow (dead code).
package material;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty;

    public void setEndIconChecked(boolean checked) {
    }
}
