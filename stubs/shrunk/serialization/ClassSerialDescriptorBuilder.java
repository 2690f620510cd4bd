// Stand-in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder: static element(builder, name, descriptor)
// is its element(name, descriptor).
package serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * Element records names and descriptors only; the library also stores annotations and optionality.
 */
public final class ClassSerialDescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public ClassSerialDescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public static void element(ClassSerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        if (builder.elementNames.contains(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered");
        }
        builder.elementNames.add(elementName);
        builder.elementDescriptors.add(descriptor);
    }
}
