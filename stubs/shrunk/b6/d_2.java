// Stand-in for the shrunk b6.d_2 (R8-merged statics): G is kotlin.ResultKt.createFailure, which Kotlin
// keeps internal; U and p are kotlinx.serialization's hashCodeImpl and buildSerialDescriptor over the
// n5 stand-ins.
package b6;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {
    }

    public static Object G(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int U(n5.g_2 descriptor, n5.g_2[] typeParams) {
        return 31 * descriptor.hashCode() + Arrays.hashCode(typeParams);
    }

    public static n5.g_2 p(String serialName, Object kind, n5.g_2[] typeParameters, Function1 builder) {
        n5.a_2 elements = new n5.a_2(serialName);
        builder.invoke(elements);
        return new n5.h_2(serialName, kind, elements, typeParameters);
    }
}
