// Stand-in for lifecycle-process's ProcessLifecycleOwner (not in the build): sInstance the instance,
// mResumedCounter/mStartedCounter its counters, mPauseSent/mStopSent its flags, mRegistry its
// registry (all private in the library).
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public int mResumedCounter;
    public int mStartedCounter;
    public boolean mPauseSent = true;
    public boolean mStopSent = true;
    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }
}
