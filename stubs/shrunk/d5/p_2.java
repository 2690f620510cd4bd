// Stand-in for the shrunk d5.p_2 = kotlinx.coroutines.internal.ThreadContextKt: E0 updateThreadContext,
// k0 restoreThreadContext, p NO_THREAD_ELEMENTS (no thread-context elements are kept here).
package d5;

public final class p_2 {
    public static final Object p = new Object();

    private p_2() {
    }

    public static Object E0(q4.h_2 context, Object countOrElement) {
        return p;
    }

    public static void k0(q4.h_2 context, Object oldState) {
    }
}
