// Stand-in for the shrunk p5.s_2 = kotlinx.serialization's EnumSerializer: a holds the enum's values.
package p5;

public final class s_2 {
    public final Enum[] a;

    public s_2(Enum[] values) {
        this.a = values;
    }
}
