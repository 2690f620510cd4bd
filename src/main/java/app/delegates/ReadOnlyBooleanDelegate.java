/*
 * Read-only property delegate: getValue returns the object given to the constructor, which is also
 * kept in initialValue. No member changes it, and a null thisRef or property makes the check
 * throw.
 */
package app.delegates;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyBooleanDelegate {
    public final Object initialValue;
    private volatile Object value;

    public ReadOnlyBooleanDelegate(Boolean initialValue) {
        this.initialValue = initialValue;
        value = initialValue;
    }

    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }
}
