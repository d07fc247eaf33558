package app.dispatch

import java.util.concurrent.CountDownLatch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A coroutine's completion (kotlinx AbstractCoroutine): resuming it completes it, awaitInternal blocks until then. */
open class DeferredBase<T>(final override val context: CoroutineContext, active: Boolean) : Continuation<T> {
    private val completed = CountDownLatch(1)
    private var result: Result<T>? = null

    override fun resumeWith(result: Result<T>) {
        // Written before countDown, so the latch makes the result visible to the thread that
        // awaits it.
        this.result = result
        completed.countDown()
    }

    fun awaitInternal(): Any? {
        completed.await()
        // A failed result rethrows its exception on the waiting thread.
        return result!!.getOrThrow()
    }
}
