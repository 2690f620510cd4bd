// Stand-in for kotlinx.serialization.descriptors.ContextDescriptor: a descriptor with the class it was captured for.
package serialization;

public final class ContextDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final Object kClass;

    public ContextDescriptor(SerialDescriptor original, Object kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String getSerialName() {
        return original.getSerialName() + "<" + kClass + ">";
    }
}
