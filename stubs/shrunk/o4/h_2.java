// Stand-in for the shrunk o4.h_2 = kotlin.jvm.internal.Intrinsics (with other statics merged in): each member hands on to it.
package o4;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {
    }

    /** checkNotNullParameter */
    public static void l(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics' private createParameterIsNullExceptionMessage: names the method whose parameter is null. */
    public static String A(String name) {
        // [0] getStackTrace, [1] this method, [2] the check, [3] the method that got the null
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String method = trace.length > 3 ? trace[3].getClassName() + "." + trace[3].getMethodName() : "?";
        return "Parameter specified as non-null is null: method " + method + ", parameter " + name;
    }

    /** Intrinsics' package-private sanitizeStackTrace(throwable, className): drops the frames up to the last of className. */
    public static <T extends Throwable> T h0(String className, T throwable) {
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

    /** JobSupport's EMPTY_ACTIVE state (a field beside the method k). */
    public static final Object k = new Object();

    /** handleCoroutineException: the context holds no handler here, so the thread's uncaught-exception handler gets it. */
    public static void R(q4.h_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /** kotlin.io.ByteStreamsKt.readBytes: the rest of the stream, which is then closed. */
    public static byte[] d0(java.io.InputStream stream) {
        try (java.io.InputStream in = stream) {
            return kotlin.io.ByteStreamsKt.readBytes(in);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** kotlin.ranges.RangesKt.step */
    public static kotlin.ranges.IntProgression m0(c5.f_2 range, int step) {
        return kotlin.ranges.RangesKt.step(range.range, step);
    }

    /** LifecycleOwnerKt.getLifecycleScope */
    public static androidx.lifecycle.LifecycleCoroutineScope K(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** areEqual */
    public static boolean e(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void p0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** throwUninitializedPropertyAccessException */
    public static void r0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** checkNotNull(Object). */
    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** CollectionsKt.listOf(T...). */
    @SafeVarargs
    public static <T> java.util.List<T> W(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
