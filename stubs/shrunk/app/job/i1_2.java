// Stand-in for the shrunk app.job.i1_2 = kotlinx.coroutines.JobSupport: b0() reads its state, h is the updater of its private _state.
package app.job;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class i1_2 {
    private volatile Object _state = o4.h_2.k;
    public static final AtomicReferenceFieldUpdater<i1_2, Object> h =
            AtomicReferenceFieldUpdater.newUpdater(i1_2.class, Object.class, "_state");

    public Object b0() {
        return _state;
    }
}
