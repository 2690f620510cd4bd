// Stand-in for the shrunk name of kotlin.jvm.functions.Function2: i(a, b) is its invoke(a, b).
package x4;

import kotlin.jvm.functions.Function2;

public interface p_2<A, B, R> extends Function2<A, B, R> {
    default R i(A a, B b) {
        return invoke(a, b);
    }
}
