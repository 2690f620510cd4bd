// Stand-in for what is left of R8's merge of kotlin.jvm.internal.Intrinsics and other statics, members the
// libraries keep private or that take another stand-in: Intrinsics' private createParameterIsNullExceptionMessage
// and sanitizeStackTrace, JobSupport's private EMPTY_ACTIVE, and kotlinx.coroutines' handleCoroutineException (its
// context is the CoroutineContext stand-in).
package coroutines;

import java.util.Arrays;

public final class IntrinsicsAndCoroutineStatics {
    private IntrinsicsAndCoroutineStatics() {
    }

    /** Intrinsics' private createParameterIsNullExceptionMessage: names the method whose parameter is null. */
    public static String createParameterIsNullExceptionMessage(String name) {
        // [0] getStackTrace, [1] this method, [2] the check, [3] the method that got the null
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String method = trace.length > 3 ? trace[3].getClassName() + "." + trace[3].getMethodName() : "?";
        return "Parameter specified as non-null is null: method " + method + ", parameter " + name;
    }

    /** Intrinsics' package-private sanitizeStackTrace(throwable, className): drops the frames up to the last of className. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    /** JobSupport's EMPTY_ACTIVE state. */
    public static final Object EMPTY_ACTIVE = new Object();

    /** handleCoroutineException: the context holds no handler here, so the thread's uncaught-exception handler gets it. */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
