package app.job

import j5.DispatchedContinuation
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.concurrent.CancellationException

class DispatchedTaskTest {
    private val job = Job().apply { cancel(CancellationException("job gone")) }
    private val resumed = object : q4.d_2<String> {
        var result: Any? = null
        override fun f() = q4.h_2 { key -> if (key === Job) job else null }
        override fun m(result: Any?) {
            this.result = result
        }
    }

    private inner class Task(private val state: Any?, mode: Int) : DispatchedTask<String>(mode) {
        var cancelled: Any? = null
        override fun c(state: Any?, cause: CancellationException) {
            cancelled = state
        }
        override fun d() = DispatchedContinuation(resumed, null)
        override fun i() = state
    }

    @Test
    fun aCancelledJobTurnsTheResumeIntoItsCauseOnlyInCancellableModes() {
        Task("value", 0).run()
        assertEquals("value", resumed.result)
        val cancellable = Task("value", 1).apply { run() }
        assertEquals("value", cancellable.cancelled)
        assertEquals("Failure(java.util.concurrent.CancellationException: job gone)", resumed.result.toString())
        val failed = Task(s_2(IllegalStateException("boom")), 2).apply { run() }
        assertNull(failed.cancelled)
        assertEquals("Failure(java.lang.IllegalStateException: boom)", resumed.result.toString())
    }
}
