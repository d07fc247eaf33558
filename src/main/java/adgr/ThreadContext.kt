package adgr

import kotlinx.coroutines.ThreadContextElement
import symbols.Symbol
import kotlin.coroutines.CoroutineContext

/** Thread context of a coroutine (kotlinx ThreadContextKt), for a context with at most one thread element. */
@Suppress("UNCHECKED_CAST")
object grad_2 {
    @JvmField
    val aa_5 = Symbol("NO_THREAD_ELEMENTS", 0)

    /** Installs the context's thread element; returns its old state, or [aa_5] when there is none. */
    @JvmStatic
    fun iannr(context: CoroutineContext, countOrElement: Any?): Any? {
        val element = countOrElement as? ThreadContextElement<Any?> ?: element(context) ?: return aa_5
        return element.updateThreadContext(context)
    }

    @JvmStatic
    fun aa(context: CoroutineContext, oldState: Any?) {
        if (oldState !== aa_5) element(context)?.restoreThreadContext(context, oldState)
    }

    private fun element(context: CoroutineContext): ThreadContextElement<Any?>? =
        context.fold(null) { found: ThreadContextElement<Any?>?, e -> found ?: e as? ThreadContextElement<Any?> }
}
