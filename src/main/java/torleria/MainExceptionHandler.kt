/*
 * A coroutine exception handler that, only on API 26 and 27, passes an exception to the
 * pre-handler found by reflection on Thread. It does nothing on other versions or when no
 * pre-handler is found. The outcome of the reflective lookup is kept in the volatile field and
 * reused by later calls.
 */
package torleria

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class MainExceptionHandler : AbstractCoroutineContextElement(
    CoroutineExceptionHandler), CoroutineExceptionHandler {
    // Holds this object until the lookup has run, then the found Method or null.
    @Volatile
    private var _preHandler: Any? = this

    // On API 26-27 hands the exception to the thread's uncaught-exception pre-handler.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (Build.VERSION.SDK_INT in 26..27) {
            val preHandler: Method? = _preHandler.let {
                // A cached null also differs from this, so a failed lookup is not retried.
                if (it != this) {
                    it as Method?
                } else {
                    try {
                        val method: Method =
                            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                        val isPublicAndStatic: Boolean = Modifier.isPublic(method.modifiers) &&
                                Modifier.isStatic(method.modifiers)
                        // Only a public static method can be called with the null receiver used
                        // below.
                        if (isPublicAndStatic) {
                            method
                        } else {
                            null
                        }
                    } catch (t: Throwable) {
                        null
                    }.also {
                        _preHandler = it
                    }
                }
            }
            // A static call takes null as its receiver, and a result that is not an
            // UncaughtExceptionHandler becomes null through the safe cast.
            val uncaughtExceptionPreHandler: Thread.UncaughtExceptionHandler? =
                preHandler?.invoke(
                    null
                ) as? Thread.UncaughtExceptionHandler
            uncaughtExceptionPreHandler?.let {
                it.uncaughtException(Thread.currentThread(), exception)
            }
        }
    }
}
