// Stand-in for the shrunk x4.a_2 = kotlin.jvm.functions.Function0: g is invoke (each hands on to the other).
package x4;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    default Object g() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return g();
    }
}
