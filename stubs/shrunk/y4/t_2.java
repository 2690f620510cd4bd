// Stand-in for the shrunk y4.t_2 = kotlin.jvm.internal.Reflection: b is typeOf, a getOrCreateKotlinClass.
package y4;

import kotlin.jvm.internal.Reflection;

public final class t_2 {
    private t_2() {
    }

    public static v_2 b(Class type) {
        return new v_2(Reflection.typeOf(type));
    }

    public static d_2 a(Class type) {
        return new d_2(Reflection.getOrCreateKotlinClass(type));
    }
}
