// Stand-in for the shrunk androidx.appcompat.widget.j_2, one class for several R8-merged lambdas
// switching on kind: 1 and 2 are androidx.core ActivityRecreator's posted runnables (1 records the
// token being recreated, 2 unregisters the lifecycle callbacks).
package androidx.appcompat.widget;

import android.app.Application;

public final class j_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public j_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((z.h_2) first).a = second;
                return;
            case 2:
                ((Application) first).unregisterActivityLifecycleCallbacks((z.h_2) second);
                return;
            default:
                throw new IllegalStateException("j_2 kind " + kind);
        }
    }
}
