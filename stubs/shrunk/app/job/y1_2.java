// Stand-in for the shrunk app.job.y1_2 = kotlinx.coroutines.Unconfined, the dispatcher that never dispatches.
package app.job;

public final class y1_2 extends w_2 {
    @Override
    public void H(q4.h_2 context, Runnable block) {
        block.run();
    }

    @Override
    public boolean L(q4.h_2 context) {
        return false;
    }
}
