package app.delegates;

import androidx.lifecycle.u0_2;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only delegate whose value is always u0_2.n; no member of this class replaces it.
 */
public final class ReadOnlyLiveDataDelegate {
    private volatile Object value;

    public ReadOnlyLiveDataDelegate() {
        u0_2 notSet = u0_2.n;
        this.value = notSet;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }
}
