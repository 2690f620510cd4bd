// Stand-in for the shrunk app.job.j0_2 = kotlinx.coroutines.DisposableHandle: a() is dispose().
package app.job;

public interface j0_2 {
    void a();
}
