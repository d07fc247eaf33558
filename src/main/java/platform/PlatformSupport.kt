package platform

/** The platform's own helpers (kotlin PlatformImplementations). */
open class PlatformSupport {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throws if exception is cause itself or null, as Throwable.addSuppressed does.
        cause.addSuppressed(exception)
    }

    companion object {
        @JvmField
        val IMPLEMENTATION = PlatformSupport()
    }
}
