// Stand-in for the shrunk f5.g_2 = kotlin.collections.ArraysKt / CollectionsKt: J0 is toMutableList, z0 collectionSizeOrDefault.
package f5;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g_2 {
    private g_2() {
    }

    public static List J0(Object[] items) {
        return ArraysKt.toMutableList(items);
    }

    public static int z0(Iterable items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : fallback;
    }
}
