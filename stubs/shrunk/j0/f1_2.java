// Stand-in for the shrunk j0.f1_2, an unidentified iterator over an array (dead code).
package j0;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class f1_2 implements Iterator<Object> {
    private final Object[] array;
    private int index;

    public f1_2(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }
}
