/*
 * A continuation whose context is the empty coroutine context and whose resumeWith ignores every
 * result.
 */
package app.coroutines

import continuations.Continuation2
import kotlin.coroutines.CoroutineContext
import continuations.EmptyCoroutineContext

object EmptyContinuation : Continuation2<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext.instance

    override fun resumeWith(result: Any?) {
    }
}
