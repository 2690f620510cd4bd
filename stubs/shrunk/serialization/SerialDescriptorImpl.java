// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorImpl: its kind, elements and typeParametersDescriptors.
package serialization;

/**
 * Uses identity equality, unlike the library, which compares descriptors by their contents.
 */
public final class SerialDescriptorImpl implements SerialDescriptor {
    public final String serialName;
    public final Object kind;
    public final ClassSerialDescriptorBuilder elements;
    public final SerialDescriptor[] typeParametersDescriptors;

    public SerialDescriptorImpl(String serialName, Object kind, ClassSerialDescriptorBuilder elements, SerialDescriptor[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.elements = elements;
        this.typeParametersDescriptors = typeParameters;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
