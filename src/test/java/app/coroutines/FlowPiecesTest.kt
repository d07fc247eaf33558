/*
 * Covers three flow helpers: the emitter function, FlowAbortException and ContextWithException.
 * Each test builds its own collector or context.
 */
package app.coroutines

import continuations.Continuation2
import flows.FlowCollector
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FlowPiecesTest {
    @Test
    fun emitterCallsTheCollectorsEmit() {
        val emitted = ArrayList<Any?>()
        val collector = object : FlowCollector<Any?> {
            override fun emit(value: Any?, continuation: Continuation2<Unit>?): Any? {
                emitted.add(value)
                return Unit
            }
        }
        // emitter hands the value to emit and returns emit's result, here Unit. A null
        // continuation works because this collector never suspends.
        assertEquals(Unit, emitter.invoke(collector, "a", null))
        assertEquals(listOf<Any?>("a"), emitted)
    }

    @Test
    fun abortExceptionHasNoStackTrace() {
        val collector = object : FlowCollector<Any?> {
            override fun emit(value: Any?, continuation: Continuation2<Unit>?): Any? = null
        }
        // The exception is built without a filled-in stack trace.
        assertEquals(0, FlowAbortException(collector).stackTrace.size)
    }

    @Test
    fun contextWithExceptionLooksUpInItsContext() {
        val job = Job()
        // Looking up the Job key finds the job passed in, so gets on the wrapper reach that
        // context.
        assertSame(job, ContextWithException(job, IllegalStateException())[Job])
    }
}
