// Stand-in for kotlinx.coroutines.internal.ThreadContextKt: updateThreadContext, restoreThreadContext and
// NO_THREAD_ELEMENTS (no thread-context elements are kept here).
package coroutines;

public final class ThreadContextKt {
    public static final Object NO_THREAD_ELEMENTS = new Object();

    private ThreadContextKt() {
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
