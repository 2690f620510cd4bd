// Stand-in for kotlinx.coroutines.JobSupport: getState() reads its state, stateUpdater is the updater of its
// private _state (the library's _state$FU).
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobSupport {
    private volatile Object _state = IntrinsicsAndCoroutineStatics.EMPTY_ACTIVE;
    public static final AtomicReferenceFieldUpdater<JobSupport, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport.class, Object.class, "_state");

    public Object getState() {
        return _state;
    }
}
