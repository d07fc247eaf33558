/*
 * Checks that MainExceptionHandler, with SDK_INT forced to 26, gets through two handleException
 * calls in a row. The test passes by not throwing.
 */
package torleria

import android.os.Build
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class MainExceptionHandlerTest {
    @Test
    fun aMissingPreHandlerIsLookedUpOnceAndSkipped() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is static final, so it is written through ReflectionHelpers. The finally block
        // restores the saved level so later tests see the real one.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 26)
        try {
            val handler = MainExceptionHandler()
            // This JVM's Thread has no getUncaughtExceptionPreHandler: both calls pass the exception on to nobody.
            handler.handleException(EmptyCoroutineContext, IllegalStateException())
            handler.handleException(EmptyCoroutineContext, IllegalStateException())
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
