// Stand-in for the shrunk j3.a_2, an R8-merged lambda of the serialization library; kind 18 is the
// polymorphic descriptor's builder block: a "type" element and a "value" element.
package j3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object builder) {
        n5.a_2 elements = (n5.a_2) builder;
        n5.a_2.a(elements, "type", null);
        n5.a_2.a(elements, "value", null);
        return Unit.INSTANCE;
    }
}
