package app.job

import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

abstract class DispatchedTask<T>(
    @JvmField var j: Int
) : k5.j_2(0L, k5.m_2.g) {
    abstract fun c(state: Any?, cause: CancellationException)

    abstract fun d(): q4.d_2<T>

    /**
     * Only an s_2 state yields an exception (its a field). Every other state gives null.
     */
    open fun e(state: Any?): Throwable? = (state as? s_2)?.a

    /**
     * Called from [run] to get the value to resume with when the state holds no exception.
     */
    @Suppress("UNCHECKED_CAST")
    open fun g(state: Any?): T {
        return state as T
    }

    abstract fun i(): Any?

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        val taskContext = this.i
        var fatalException: Throwable? = null
        try {
            val delegate = d() as j5.DispatchedContinuation<T>
            val continuation = delegate.l
            val countOrElement = delegate.n
            val context = continuation.f()
            val oldValue = d5.p_2.E0(context, countOrElement)
            // When oldValue is the d5.p_2.p sentinel, no completion is built. The finally block
            // then always restores the context.
            val undispatchedCompletion = if (oldValue !== d5.p_2.p) {
                o4.i_2.P(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val continuationContext = continuation.f()
                val state = i()
                val exception = e(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val mode = j
                // Job cancellation is checked only when j is 1 or 2 and the state carries no
                // exception. For any other j the task resumes without the check.
                val job = if (exception == null && (mode == 1 || mode == 2)) {
                    continuationContext.R(Job) as Job?
                } else {
                    null
                }
                // A job whose isActive is false makes c(state, cause) run first. The continuation then
                // resumes with the cause rather than the value.
                val result = if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    c(state, cause)
                    serialization.ResultAndDescriptorStatics.createFailure(cause)
                } else {
                    if (exception != null) serialization.ResultAndDescriptorStatics.createFailure(exception) else g(state)
                }
                continuation.m(result)
            } finally {
                // The restore is skipped only when a completion exists and its u0() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.u0()) {
                    d5.p_2.k0(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // taskContext.A() runs even when the body throws. Its failure is captured rather than
            // thrown, so both failures reach the handler.
            val result = runCatching { taskContext.A() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // When nothing failed, nothing is reported.
        if (exception === null && finallyException === null) return
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        // At least one of the two is non-null here, so the !! below cannot throw. When both are
        // set, the body's exception is the one reported.
        val cause = exception ?: finallyException
        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        val error = n4.e_2(reason, cause!!)
        o4.h_2.R(d().f(), error)
    }
}
