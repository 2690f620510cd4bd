// Stand-in for the shrunk androidx.lifecycle.u0_2, an R8-merged holder of singletons: n is the stdlib's "not yet initialized" marker.
package androidx.lifecycle;

public final class u0_2 {
    public static final u0_2 n = new u0_2();

    private u0_2() {
    }
}
