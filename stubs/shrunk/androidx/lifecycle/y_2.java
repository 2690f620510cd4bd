// Stand-in for the shrunk name of androidx.lifecycle.LifecycleRegistry: wraps a Lifecycle;
// b() hands on to removeObserver.
package androidx.lifecycle;

public final class y_2 {
    public final Lifecycle lifecycle;

    public y_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** addObserver. */
    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public void b(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    /** handleLifecycleEvent, when the wrapped lifecycle is a registry. */
    public void e(n_2 event) {
        if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event.real());
        }
    }
}
