// Stand-in for the shrunk m5.e_2 = kotlinx.serialization.PolymorphicSerializer: a is its base class.
package m5;

public final class e_2 {
    public final Object a;

    public e_2(Object baseClass) {
        this.a = baseClass;
    }
}
