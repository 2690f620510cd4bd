// Stand-in for ViewCompat's private static map of view tags, read only to initialise the class.
package compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatTags {
    public static final WeakHashMap<View, Object> viewTags = new WeakHashMap<>();

    private ViewCompatTags() {
    }
}
