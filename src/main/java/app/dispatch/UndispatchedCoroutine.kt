package app.dispatch

/** A coroutine started undispatched (kotlinx UndispatchedCoroutine): [clearThreadContext] clears its saved thread context. */
interface UndispatchedCoroutine {
    fun clearThreadContext(): Boolean
}
