// Stand-in for an R8-merged lambda of kotlinx.serialization; kind 18 is PolymorphicSerializer's descriptor
// builder block: a "type" element and a "value" element.
package serialization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PolymorphicDescriptorLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public PolymorphicDescriptorLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object builder) {
        ClassSerialDescriptorBuilder elements = (ClassSerialDescriptorBuilder) builder;
        ClassSerialDescriptorBuilder.element(elements, "type", null);
        ClassSerialDescriptorBuilder.element(elements, "value", null);
        return Unit.INSTANCE;
    }
}
