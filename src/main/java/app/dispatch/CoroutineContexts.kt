package app.dispatch

import ririddwwa.ResumableContinuation
import kotlin.coroutines.CoroutineContext

/** kotlinx updateUndispatchedCompletion: only coroutine stack frames have one, and these continuations are none. */
object CoroutineContexts {
    /**
     * Always null, so callers never get an undispatched coroutine whose thread context they must
     * clear.
     */
    @JvmStatic
    fun updateUndispatchedCompletion(continuation: ResumableContinuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine? = null
}
