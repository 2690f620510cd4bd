// Stand-in for the shrunk o4.t_2 = kotlin.collections.ReversedListReadOnly: the list read from its end (asReversed).
package o4;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 extends AbstractList<Object> {
    private final List<Object> reversed;

    public t_2(List<?> list) {
        reversed = CollectionsKt.asReversed((List<Object>) list);
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
