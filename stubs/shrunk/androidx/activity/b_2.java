// Stand-in for androidx.activity.b_2, the shrunk name of the app's androidx.activity.DispatchRunnable:
// run() hands on to new DispatchRunnable(type, target).
package androidx.activity;

public final class b_2 implements Runnable {
    public final int type;
    public final Object target;

    public b_2(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        new DispatchRunnable(type, target).run();
    }
}
