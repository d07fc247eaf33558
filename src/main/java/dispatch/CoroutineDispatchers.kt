/*
 * Exposes Dispatchers.IO as a static field for Java callers.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}
