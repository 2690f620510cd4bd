// Stand-in for the shrunk app.job.w0_2 = kotlinx.coroutines.Incomplete: d() isActive, e() its node list.
package app.job;

public interface w0_2 {
    boolean d();

    m1_2 e();
}
