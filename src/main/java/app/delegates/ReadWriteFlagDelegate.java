/*
 * Property delegate whose getValue returns the last object passed to setValue, or the
 * constructor's Boolean until the first set. initialValue never changes, and both accessors throw
 * if thisRef or property is null.
 */
package app.delegates;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ReadWriteFlagDelegate {
    public final Object initialValue;
    private volatile Object value;

    public ReadWriteFlagDelegate(Boolean initialValue) {
        this.initialValue = initialValue;
        value = initialValue;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    public final void setValue(Object thisRef, Object value, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.value = value;
    }
}
