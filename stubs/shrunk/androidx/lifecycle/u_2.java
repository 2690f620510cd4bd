// Stand-in for the shrunk name of androidx.lifecycle.LifecycleEventObserver: f(source, event)
// is its onStateChanged.
package androidx.lifecycle;

public interface u_2 extends LifecycleEventObserver {
    void f(w_2 source, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        f(source::getLifecycle, n_2.of(event));
    }
}
