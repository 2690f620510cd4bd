// Stand-in for the shrunk n5.c_2 = kotlinx.serialization's PolymorphicKind: a is OPEN.
package n5;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
