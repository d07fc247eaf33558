package adgr

import kotlinx.coroutines.ThreadContextElement
import symbols.Symbol
import kotlin.coroutines.CoroutineContext

/** Thread context of a coroutine (kotlinx ThreadContextKt), for a context with at most one thread element. */
@Suppress("UNCHECKED_CAST")
object ThreadContext {
    @JvmField
    val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 0)

    /** Installs the context's thread element; returns its old state, or [NO_THREAD_ELEMENTS] when there is none. */
    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        // If countOrElement is itself a thread element, it is used. Otherwise the first one found
        // in the context is used.
        val element = countOrElement as? ThreadContextElement<Any?> ?: element(context) ?: return NO_THREAD_ELEMENTS
        return element.updateThreadContext(context)
    }

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // The sentinel means nothing was installed, so there is nothing to restore.
        if (oldState !== NO_THREAD_ELEMENTS) element(context)?.restoreThreadContext(context, oldState)
    }

    /**
     * Keeps the first match in fold order; any later thread elements are ignored.
     */
    private fun element(context: CoroutineContext): ThreadContextElement<Any?>? =
        context.fold(null) { found: ThreadContextElement<Any?>?, e -> found ?: e as? ThreadContextElement<Any?> }
}
