package androidx.lifecycle

import coroutines.CoroutineContext
import app.dispatch.CoroutineScope
import dispatch.Job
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
