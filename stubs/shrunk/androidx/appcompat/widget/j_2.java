// Stand-in for the shrunk androidx.appcompat.widget.j_2, a merged lambda class; kind 11 is the app's
// after-layout hook of a calculator condition row (doOnLayout), which has nothing left to adjust.
package androidx.appcompat.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1<Object, Unit> {
    public final Object first;
    public final Object second;
    public final int kind;

    public j_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        return Unit.INSTANCE;
    }
}
