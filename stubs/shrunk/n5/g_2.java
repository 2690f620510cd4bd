// Stand-in for the shrunk n5.g_2 = kotlinx.serialization.descriptors.SerialDescriptor: a() is its serialName.
package n5;

public interface g_2 {
    String a();
}
