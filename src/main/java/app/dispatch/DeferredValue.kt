/*
 * A Deferred on DeferredBase whose await casts awaitInternal's result to T with no runtime check.
 */
package app.dispatch

import kotlin.coroutines.CoroutineContext as Context

open class DeferredValue<T>(
    context: Context,
    active: Boolean
) : DeferredBase<T>(context, active),
    Deferred<T> {
    @Suppress("UNCHECKED_CAST")
    final override fun await(): T = awaitInternal() as T
}
