// Stand-in for the shrunk name of kotlin.jvm.functions.Function0, whose invoke() is g(): each
// hands on to the other, so a class may implement either.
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
