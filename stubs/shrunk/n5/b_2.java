// Stand-in for the shrunk n5.b_2 = kotlinx.serialization's ContextDescriptor: a descriptor with the class it was captured for.
package n5;

public final class b_2 implements g_2 {
    public final g_2 original;
    public final Object kClass;

    public b_2(g_2 original, Object kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String a() {
        return original.a() + "<" + kClass + ">";
    }
}
