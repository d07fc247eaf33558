package exceptions

import kotlin.coroutines.CoroutineContext

/** Names the coroutine context on an uncaught exception (kotlinx DiagnosticCoroutineContextException). */
class ContextDiagnosticException(private val context: CoroutineContext) : RuntimeException() {
    /**
     * The message is the context's text, so a report shows which coroutine failed.
     */
    override fun getLocalizedMessage(): String = context.toString()

    /**
     * The trace is left empty and the stack walk is skipped; the context is what this carries.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
