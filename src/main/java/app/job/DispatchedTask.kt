package app.job

import coroutines.CompletedExceptionally
import java.util.concurrent.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

abstract class DispatchedTask<T>(
    @JvmField var resumeMode: Int
) : coroutines.Task(0L, coroutines.NonBlockingContext.INSTANCE) {
    abstract fun cancelCompletedResult(state: Any?, cause: CancellationException)

    abstract fun getDelegate(): coroutines.Continuation<T>

    /**
     * Only a CompletedExceptionally state yields an exception (its cause). Every other state gives null.
     */
    open fun getExceptionalResult(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    /**
     * Called from [run] to get the value to resume with when the state holds no exception.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getSuccessfulResult(state: Any?): T {
        return state as T
    }

    abstract fun takeState(): Any?

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = getDelegate() as coroutines.DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.getContext()
            val oldValue = coroutines.ThreadContextKt.updateThreadContext(context, countOrElement)
            // When oldValue is the NO_THREAD_ELEMENTS sentinel, no completion is built. The finally block
            // then always restores the context.
            val undispatchedCompletion = if (oldValue !== coroutines.ThreadContextKt.NO_THREAD_ELEMENTS) {
                coroutines.UndispatchedCompletionStatics.updateUndispatchedCompletion(continuation, context, oldValue)
            } else {
                null
            }
            try {
                val continuationContext = continuation.getContext()
                val state = takeState()
                val exception = getExceptionalResult(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val mode = resumeMode
                // Job cancellation is checked only when resumeMode is 1 or 2 and the state carries no
                // exception. For any other resumeMode the task resumes without the check.
                val job = if (exception == null && (mode == 1 || mode == 2)) {
                    continuationContext.get(Job) as Job?
                } else {
                    null
                }
                // A job whose isActive is false makes cancelCompletedResult(state, cause) run first. The continuation then
                // resumes with the cause rather than the value.
                val result = if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    cancelCompletedResult(state, cause)
                    serialization.ResultAndDescriptorStatics.createFailure(cause)
                } else {
                    if (exception != null) serialization.ResultAndDescriptorStatics.createFailure(exception) else getSuccessfulResult(state)
                }
                continuation.resumeWith(result)
            } finally {
                // The restore is skipped only when a completion exists and its clearThreadContext() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    coroutines.ThreadContextKt.restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // taskContext.afterTask() runs even when the body throws. Its failure is captured rather than
            // thrown, so both failures reach the handler.
            val result = runCatching { taskContext.afterTask() }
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
        val error = coroutines.CoroutinesInternalError(reason, cause!!)
        coroutines.IntrinsicsAndCoroutineStatics.handleCoroutineException(getDelegate().getContext(), error)
    }
}
