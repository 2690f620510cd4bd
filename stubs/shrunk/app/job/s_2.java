// Stand-in for the shrunk app.job.s_2 = kotlinx.coroutines.CompletedExceptionally: a is its cause.
package app.job;

public class s_2 {
    public final Throwable a;

    public s_2(Throwable cause) {
        this.a = cause;
    }
}
