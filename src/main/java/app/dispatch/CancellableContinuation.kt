package app.dispatch

import coroutines.Context

interface CancellableContinuation<S> : Handle<S> {
    fun copyState(): CancellableContinuation<S>

    val context: Context
}
