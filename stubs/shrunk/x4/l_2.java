// Stand-in for the shrunk x4.l_2 = kotlin.jvm.functions.Function1: k is invoke (each hands on to the other).
package x4;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    default Object k(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
