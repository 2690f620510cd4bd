// Stand-in for kotlin.collections.CollectionsKt under the name support.CollectionUtils: distinct.
package support;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> distinct(Iterable<T> items) {
        return CollectionsKt.distinct(items);
    }
}
