package app.delegates;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.reflect.KProperty;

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
        o4.h_2.l(thisRef, "thisRef");
        o4.h_2.l(property, "property");
        return value;
    }
}
