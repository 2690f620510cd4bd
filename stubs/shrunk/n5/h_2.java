// Stand-in for the shrunk n5.h_2 = kotlinx.serialization's SerialDescriptorImpl: its kind, elements and type parameters k.
package n5;

public final class h_2 implements g_2 {
    public final String serialName;
    public final Object kind;
    public final a_2 elements;
    public final g_2[] k;

    public h_2(String serialName, Object kind, a_2 elements, g_2[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.elements = elements;
        this.k = typeParameters;
    }

    @Override
    public String a() {
        return serialName;
    }
}
