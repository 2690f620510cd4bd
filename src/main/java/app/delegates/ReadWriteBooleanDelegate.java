package app.delegates;

import kotlin.reflect.KProperty;

/**
 * Delegate holding one value; volatile so a value written on one thread is visible to reads on
 * others.
 */
public final class ReadWriteBooleanDelegate {
    public final Object initialValue;
    private volatile Object value;

    public ReadWriteBooleanDelegate(Boolean initialValue) {
        this.initialValue = initialValue;
        value = initialValue;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        o4.h_2.l(thisRef, "thisRef");
        o4.h_2.l(property, "property");
        return value;
    }

    /**
     * Any object is stored as given; it is not checked against initialValue's type.
     */
    public final void setValue(Object thisRef, Object value, KProperty property) {
        o4.h_2.l(thisRef, "thisRef");
        o4.h_2.l(property, "property");
        this.value = value;
    }
}
