// Stand-in for the shrunk f5.g_2 = kotlin.collections.ArraysKt / CollectionsKt: J0 is toMutableList.
package f5;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g_2 {
    private g_2() {
    }

    public static List J0(Object[] items) {
        return ArraysKt.toMutableList(items);
    }
}
