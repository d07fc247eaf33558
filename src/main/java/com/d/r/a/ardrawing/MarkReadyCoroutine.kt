/*
 * Sets the given application's ready flag, which isLaunchScreenPending then returns.
 */
package com.d.r.a.ardrawing

object MarkReadyCoroutine {
    fun run(application: DRApplication) {
        application.ready = true
    }
}
