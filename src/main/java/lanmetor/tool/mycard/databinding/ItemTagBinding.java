/*
 * Wraps a layout whose single view is an AppCompatTextView that shows one tag; there are no child
 * fields, and getRoot returns that text view.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

/** Views of res/layout/item_tag.xml: one tag chip. */
public final class ItemTagBinding implements ViewBinding {
    private final AppCompatTextView root;

    private ItemTagBinding(AppCompatTextView root) {
        this.root = root;
    }

    public static ItemTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A top view of another type makes this cast throw ClassCastException.
        return new ItemTagBinding((AppCompatTextView) inflater.inflate(R.layout.item_tag, parent, attachToParent));
    }

    @Override
    public AppCompatTextView getRoot() {
        return root;
    }
}
