// Stand-in for the shrunk o4.l_2 = kotlin.collections.CollectionsKt: d1 is toList, Q0 getOrNull (index first).
package o4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static List d1(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object Q0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }
}
