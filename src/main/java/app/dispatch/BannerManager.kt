package app.dispatch

/** A value that is awaited (kotlinx Deferred). */
interface BannerManager<T> {
    fun await(): T
}
