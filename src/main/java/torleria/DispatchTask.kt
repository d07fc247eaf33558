/*
 * A Runnable posted to a Handler. When it runs, it resumes the stored continuation with Unit
 * through resumeUndispatched on the given dispatcher.
 */
package torleria

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

internal class DispatchTask(continuation: CancellableContinuation<Unit>, val dispatcher: HandlerDispatcher) : Runnable {
    val continuation: CancellableContinuation<Unit> = continuation

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
