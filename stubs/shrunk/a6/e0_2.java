// Stand-in for the shrunk a6.e0_2, the holder of kotlinx.coroutines' Job.Key (l).
package a6;

public final class e0_2 {
    public static final Object l = new Object();

    private e0_2() {
    }
}
