/*
 * Pairs an exception with a coroutine context and delegates every context operation to that
 * context.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

class ContextWithException(val context: CoroutineContext, val exception: Throwable) : CoroutineContext by context
