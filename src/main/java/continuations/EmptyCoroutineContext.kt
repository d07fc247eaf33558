package continuations

import kotlin.coroutines.CoroutineContext

/** The empty coroutine context, as [instance]. */
object EmptyCoroutineContext {
    @JvmField
    val instance: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
