// Stand-in for the shrunk e3.k_2, R8-merged lambdas switching on kind: 3 is ktor's
// "appendAll(name, values)" into the captured HeadersBuilder.
package e3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k_2 implements Function2<String, List<String>, Unit> {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(String name, List<String> values) {
        if (kind != 3) {
            throw new IllegalStateException("k_2 kind " + kind);
        }
        ((x3.o_2) target).appendAll(name, values);
        return Unit.INSTANCE;
    }
}
