// Stand-in for the shrunk app.job.z0_2 = kotlinx.coroutines.Job: d() isActive, o() getCancellationException.
package app.job;

import java.util.concurrent.CancellationException;

public interface z0_2 {
    boolean d();

    CancellationException o();
}
