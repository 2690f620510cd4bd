package app.delegates;

import kotlin.reflect.KProperty;

/**
 * There is no setter, so getValue always returns the initialValue passed to the constructor.
 */
public final class ReadOnlyBooleanDelegate {
    public final Object initialValue;
    private volatile Object value;

    public ReadOnlyBooleanDelegate(Boolean initialValue) {
        this.initialValue = initialValue;
        value = initialValue;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        o4.h_2.l(thisRef, "thisRef");
        o4.h_2.l(property, "property");
        return value;
    }
}
