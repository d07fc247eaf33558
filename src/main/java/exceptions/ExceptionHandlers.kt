package exceptions

import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.ServiceLoader

/** The coroutine exception handlers ServiceLoader finds (kotlinx platformExceptionHandlers). */
object ExceptionHandlers {
    /**
     * Loaded once, when the object is first used, through the handler class's own loader.
     */
    @JvmField
    val handlers: List<CoroutineExceptionHandler> = ServiceLoader.load(
        CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader
    ).toList()
}
