package app.delegates;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only delegate whose value is always UNINITIALIZED_VALUE.INSTANCE; no member of this class replaces it.
 */
public final class ReadOnlyLiveDataDelegate {
    private volatile Object value;

    public ReadOnlyLiveDataDelegate() {
        UNINITIALIZED_VALUE notSet = UNINITIALIZED_VALUE.INSTANCE;
        this.value = notSet;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }
}
