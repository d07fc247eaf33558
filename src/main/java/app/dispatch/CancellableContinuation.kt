/*
 * A ThreadContextElement that can copy its own state and exposes a coroutine context.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext as Context
import kotlinx.coroutines.ThreadContextElement as Handle

interface CancellableContinuation<S> : Handle<S> {
    fun copyState(): CancellableContinuation<S>

    val context: Context
}
