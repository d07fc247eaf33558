package app.dispatch

/** A value that is awaited (kotlinx Deferred). */
interface Deferred<T> {
    /**
     * Not a suspend function, so an implementation must block or already hold the value.
     */
    fun await(): T
}
