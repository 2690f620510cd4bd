// Stand-in for the shrunk name of androidx.lifecycle.LifecycleOwner.
package androidx.lifecycle;

public interface w_2 extends LifecycleOwner {
}
