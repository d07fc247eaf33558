package app.dispatch

/** A coroutine started undispatched (kotlinx UndispatchedCoroutine): [gnr] clears its saved thread context. */
interface rrad_2 {
    fun gnr(): Boolean
}
