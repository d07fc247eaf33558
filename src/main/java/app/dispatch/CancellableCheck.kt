package app.dispatch

import kotlin.coroutines.CoroutineContext as Context

/** Fold step that tells whether any element seen so far is a [CancellableContinuation]. */
class CancellableCheck : (Boolean, Context.Element) -> Boolean {
    override fun invoke(found: Boolean, element: Context.Element): Boolean =
        found || element is CancellableContinuation<*>

    companion object {
        @JvmField
        val INSTANCE = CancellableCheck()
    }
}
