package com.d.r.a.ardrawing

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Coroutine: Finish an Activity after a 1-second delay on the main thread.
 */
object DelayedFinishCoroutine {
    suspend fun run(activity: Activity) {
        delay(1000L)
        withContext(Dispatchers.Main) {
            FinishActivityCoroutine.run(activity)
        }
    }
}
