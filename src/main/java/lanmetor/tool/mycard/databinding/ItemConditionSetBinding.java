/*
 * Wraps a layout whose only view is a Chip, so the binding has no child fields and getRoot is the
 * chip.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import lanmetor.tool.mycard.R;

/** Views of res/layout/item_condition_set.xml: the chip itself. */
public final class ItemConditionSetBinding implements ViewBinding {
    private final Chip root;

    private ItemConditionSetBinding(Chip root) {
        this.root = root;
    }

    public static ItemConditionSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so root is always the chip even when attached;
        // parent must be non-null if attachToParent is true.
        Chip root = (Chip) inflater.inflate(R.layout.item_condition_set, parent, false);
        if (attachToParent) parent.addView(root);
        return new ItemConditionSetBinding(root);
    }

    @Override
    public Chip getRoot() {
        return root;
    }
}
