// Stand-in for the shrunk androidx.lifecycle.k0_2 = ProcessLifecycleOwner (lifecycle-process, not in
// the build): p the instance, i/h its resumed/started counters, j/k its pause/stop-sent flags, m its
// registry (all private in the library).
package androidx.lifecycle;

public final class k0_2 implements LifecycleOwner {
    public static final k0_2 p = new k0_2();
    public int i;
    public int h;
    public boolean j = true;
    public boolean k = true;
    public final LifecycleRegistry m = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return m;
    }
}
