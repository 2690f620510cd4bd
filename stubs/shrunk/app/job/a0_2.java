// Stand-in for the shrunk app.job.a0_2 = kotlinx.coroutines.DebugStringsKt: F(o) is hexAddress.
package app.job;

public final class a0_2 {
    private a0_2() {
    }

    public static String F(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
