package com.d.r.a.ardrawing

import android.app.Activity

/**
 * Coroutine body: finish an Activity.
 */
object FinishActivityCoroutine {
    fun run(activity: Activity) {
        activity.finish()
    }
}
