/*
 * Tests coroutine internals: folding a context with CancellableCheck, awaiting a DeferredValue,
 * draining an EventLoop's queue, and shutting the loop down by use count. CopyableElement is a
 * minimal copyable context element whose thread hooks do nothing, and QueueLoop records shutdown
 * instead of releasing anything, so the tests can observe when it happens.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.Runnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineInternalsTest {
    private class CopyableElement : CancellableContinuation<Unit> {
        override val key = object : CoroutineContext.Key<CopyableElement> {}
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun copyState() = this
        override fun updateThreadContext(context: CoroutineContext) = Unit
        override fun restoreThreadContext(context: CoroutineContext, oldState: Unit) = Unit
    }

    private class QueueLoop : EventLoop() {
        var shutDown = false
        override fun dispatch(context: CoroutineContext, block: Runnable) = Unit
        override fun shutdown() {
            shutDown = true
        }
    }

    @Test
    fun foldFindsACopyableElement() {
        // A bare Job holds no copyable element, so the fold stays false. Adding a CopyableElement
        // makes it true.
        assertFalse(Job().fold(false, CancellableCheck.INSTANCE::invoke))
        assertTrue((Job() + CopyableElement()).fold(false, CancellableCheck.INSTANCE::invoke))
    }

    @Test
    fun awaitReturnsTheCoroutinesResult() {
        val deferred = DeferredValue<Int>(EmptyCoroutineContext, true)
        val block: suspend () -> Int = { 42 }
        // The block returns 42 without suspending, so startCoroutine completes deferred before
        // await is called.
        block.startCoroutine(deferred)
        assertEquals(42, deferred.await())
    }

    @Test
    fun eventLoopRunsQueuedTasksOneAtATime() {
        val loop = QueueLoop()
        var runs = 0
        loop.queue = ArrayDeque(listOf<Task<*>>(object : Task<Unit>() {
            override fun run() {
                runs++
            }
        }))
        // The first call runs the single queued task and returns 0. With the queue then empty, the
        // second call returns Long.MAX_VALUE, and the task has run once.
        assertEquals(0L, loop.nextTime())
        assertEquals(Long.MAX_VALUE, loop.nextTime())
        assertEquals(1, runs)
    }

    @Test
    fun eventLoopShutsDownWhenItsLastUseEnds() {
        val loop = QueueLoop()
        // Two uses are taken, one with true and one with false. Releasing only the true one keeps
        // the loop running, and releasing the false one brings the count to zero and shuts it
        // down.
        loop.incrementUseCount(false)
        loop.incrementUseCount(true)
        loop.decrementUseCount(true)
        assertFalse(loop.shutDown)
        loop.decrementUseCount(false)
        assertTrue(loop.shutDown)
    }
}
