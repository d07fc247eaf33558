package com.d.r.a.ardrawing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine: Wait 1 second and then mark the application as ready on the main thread.
 */
object StopDelayCoroutine {
    suspend fun run(application: DRApplication) {
        delay(1000L)
        withContext(Dispatchers.Main) {
            MarkReadyCoroutine.run(application)
        }
    }
}
