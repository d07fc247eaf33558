package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.Closeable

/**
 * [Closeable] which cancels the [Job] of the passed context on close.
 */
internal class CoroutineScopeCloser(context: CoroutineContext) :
    Closeable, CoroutineScope {

    override val coroutineContext: CoroutineContext = context

    override fun close() {
        // A context without a Job makes close do nothing.
        coroutineContext.get(Job.Key)?.cancel(null)
    }
}
