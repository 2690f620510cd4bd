// Stand-in for the shrunk app.job.i0_2, an unidentified kotlinx.coroutines holder whose static a is only read.
package app.job;

public final class i0_2 {
    public static final Object a = new Object();

    private i0_2() {
    }
}
