// Stand-in for androidx.core's ViewCompat as the dead scroll runnable reads it: map is its private
// static map, read only to initialise the class (which map is not known; see also ViewCompatTags).
package compat;

import java.util.WeakHashMap;

public final class ViewCompatMap {
    public static final WeakHashMap<Object, Object> map = new WeakHashMap<>();

    private ViewCompatMap() {
    }
}
