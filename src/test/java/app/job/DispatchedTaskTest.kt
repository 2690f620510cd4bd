/*
 * Runs DispatchedTask subclasses against a continuation whose context holds a Job that is
 * cancelled as soon as it is built, and checks what each run passes to resumeWith. Task returns a
 * fixed state and always wraps the same continuation, so each run overwrites resumed.result, and
 * the assertions read it straight after that run.
 */
package app.job

import coroutines.CompletedExceptionally
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.DispatchedContinuation
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.concurrent.CancellationException

class DispatchedTaskTest {
    private val job = Job().apply { cancel(CancellationException("job gone")) }
    private val resumed = object : Continuation<String> {
        var result: Any? = null
        // Only the Job key resolves, and it gives the already cancelled job; every other context
        // lookup gets null.
        override fun getContext() = CoroutineContext { key -> if (key === Job) job else null }
        override fun resumeWith(result: Any?) {
            this.result = result
        }
    }

    private inner class Task(private val state: Any?, mode: Int) : DispatchedTask<String>(mode) {
        var cancelled: Any? = null
        override fun cancelCompletedResult(state: Any?, cause: CancellationException) {
            cancelled = state
        }
        override fun getDelegate() = DispatchedContinuation(resumed, null)
        override fun takeState() = state
    }

    @Test
    fun aCancelledJobTurnsTheResumeIntoItsCauseOnlyInCancellableModes() {
        Task("value", 0).run()
        assertEquals("value", resumed.result)
        // With mode 1 the cancelled job wins: the plain value goes to cancelCompletedResult, and
        // the continuation gets a failure carrying the job's cause, whereas mode 0 above let the
        // value through.
        val cancellable = Task("value", 1).apply { run() }
        assertEquals("value", cancellable.cancelled)
        assertEquals("Failure(java.util.concurrent.CancellationException: job gone)", resumed.result.toString())
        // In mode 2 an exceptional state keeps its own exception rather than the job's cause, and
        // cancelCompletedResult is not called for it.
        val failed = Task(CompletedExceptionally(IllegalStateException("boom")), 2).apply { run() }
        assertNull(failed.cancelled)
        assertEquals("Failure(java.lang.IllegalStateException: boom)", resumed.result.toString())
    }
}
