/*
 * Coroutine dispatcher that runs blocks by posting them to a Handler's looper.
 */
package torleria

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation

/** The main-thread dispatcher (kotlinx HandlerContext): runs blocks and resumes delays on [handler]. */
internal class HandlerDispatcher(val handler: Handler, private val invokeImmediately: Boolean = false) : MainDispatcher() {
    /**
     * The immediate form is built once, and the immediate form returns itself.
     */
    override val immediate: HandlerDispatcher = if (invokeImmediately) this else HandlerDispatcher(handler, true)

    /**
     * The plain form always posts; the immediate form runs inline when already on the handler's
     * looper.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val task = DispatchTask(continuation, this)
        // Capped at Long.MAX_VALUE / 2, because postDelayed adds the delay to the current uptime,
        // which could otherwise overflow.
        handler.postDelayed(task, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        continuation.invokeOnCancellation(CancelHandlerCallback(this, task))
    }
}
