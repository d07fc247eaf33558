package app.dispatch

/** A task queued on an [EventLoop] (kotlinx DispatchedTask). */
abstract class Task<T> : Runnable {
    /** Takes the result state (takeState); none unless overridden. */
    open fun rdnrgia(): Any? = null

    /** The failure in [state], if any (getExceptionalResult). */
    open fun nrdaa(state: Any?): Throwable? = state as? Throwable

    /**
     * Unchecked cast: a wrong type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    open fun arrraw(state: Any?): T = state as T
}
