package androidx.lifecycle

/**
 * Receives a callback for each lifecycle event of a [LifecycleOwner].
 */
interface LifecycleObserver : rrd_2 {
    /**
     * Implementers must define all six callbacks, one per event.
     */
    fun onCreate(owner: LifecycleOwner)

    fun onDestroy(owner: LifecycleOwner)

    fun onPause(owner: LifecycleOwner)

    fun onResume(owner: LifecycleOwner)

    fun onStart(owner: LifecycleOwner)

    fun onStop(owner: LifecycleOwner)
}
