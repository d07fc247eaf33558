package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher

/** The part of kotlinx CancellableContinuation<Unit> a delayed resume calls: resumeUndispatched. */
interface grgdaiai_2 {
    fun CoroutineDispatcher.airaw(value: Unit)
}
