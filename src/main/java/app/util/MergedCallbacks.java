package app.util;

import android.app.Application;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for several R8-merged lambdas, switching on kind: 1 and 2 are androidx.core
 * ActivityRecreator's posted runnables (1 records the token being recreated, 2 unregisters the
 * lifecycle callbacks); 9 is the settings screen's insets listener: the root takes the system bars'
 * top and side insets as padding (its scroll view takes the bottom one); 11 is the after-layout hook
 * of a calculator condition row (doOnLayout), which has nothing left to adjust.
 */
public final class MergedCallbacks implements Runnable, OnApplyWindowInsetsListener, Function1<Object, Unit> {
    public final Object first;
    public final Object second;
    public final int kind;

    public MergedCallbacks(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((compat.LifecycleCheckCallbacks) first).currentlyRecreatingToken = second;
                return;
            case 2:
                ((Application) first).unregisterActivityLifecycleCallbacks((compat.LifecycleCheckCallbacks) second);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        View root = (View) first;
        root.setPadding(bars.left, bars.top, bars.right, root.getPaddingBottom());
        return insets;
    }

    @Override
    public Unit invoke(Object view) {
        return Unit.INSTANCE;
    }
}
