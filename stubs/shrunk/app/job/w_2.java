// Stand-in for the shrunk app.job.w_2 = kotlinx.coroutines.CoroutineDispatcher: H dispatch, L isDispatchNeeded.
package app.job;

public abstract class w_2 {
    public abstract void H(q4.h_2 context, Runnable block);

    public boolean L(q4.h_2 context) {
        return true;
    }
}
