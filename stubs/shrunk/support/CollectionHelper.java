// Stand-in for kotlin.collections.CollectionsKt.addAll under the name support.CollectionHelper; the
// code names the source first, so addAllTo hands on with the arguments swapped back.
package support;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static <T> boolean addAllTo(Iterable<? extends T> source, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, source);
    }
}
