// Stand-in for another name of kotlin.collections.CollectionsKt.getOrNull(list, index), with the
// arguments in the order the code passes them.
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
