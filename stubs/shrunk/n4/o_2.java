// Stand-in for the shrunk n4.o_2 = kotlin.Unit (final, so a plain class): a is its INSTANCE.
package n4;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
