// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor: getSerialName() is its serialName.
package serialization;

public interface SerialDescriptor {
    String getSerialName();
}
