// Stand-in for the shrunk j0.z0_2 = androidx.core's ViewCompat: a is its private map, read only to initialise the class.
package j0;

import java.util.WeakHashMap;

public final class z0_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();

    private z0_2() {
    }
}
