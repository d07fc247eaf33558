package app.dispatch

import ririddwwa.ResumableContinuation
import kotlin.coroutines.CoroutineContext

/** kotlinx updateUndispatchedCompletion: only coroutine stack frames have one, and these continuations are none. */
object wi_2 {
    @JvmStatic
    fun iannr(continuation: ResumableContinuation<*>, context: CoroutineContext, oldValue: Any?): rrad_2? = null
}
