package app.dispatch

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** A waiting kotlinx continuation, resumed in place on the dispatcher's thread. */
class rdnrgia_2(private val continuation: CancellableContinuation<Unit>) : grgdaiai_2 {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun CoroutineDispatcher.airaw(value: Unit) = with(continuation) { resumeUndispatched(value) }
}
