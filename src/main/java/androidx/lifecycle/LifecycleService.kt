package androidx.lifecycle

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.annotation.CallSuper

/**
 * A Service that is also a LifecycleOwner and provides its
 * [Lifecycle].
 *
 *
 * It dispatches [ON_CREATE][Lifecycle.Event.ON_CREATE] event on [onCreate],
 * [ON_START][Lifecycle.Event.ON_START] event in [onBind] and `onStart`, and
 * [ON_STOP][Lifecycle.Event.ON_STOP] followed by [ON_DESTROY][Lifecycle.Event.ON_DESTROY]
 * in [onDestroy].
 */
open class LifecycleService : Service(), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    final override val lifecycle: Lifecycle get() {
        return lifecycleRegistry
    }

    /**
     * This returns null, so clients get no binder, but the lifecycle still receives ON_START.
     */
    @CallSuper
    final override fun onBind(intent: Intent): IBinder? {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        return null
    }

    @CallSuper
    override fun onCreate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    @CallSuper
    override fun onDestroy() {
        // ON_STOP goes out before ON_DESTROY, and both go out before super.onDestroy(), so
        // observers see a stop before destruction.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    // super.onStartCommand() calls onStart(), which dispatches ON_START.
    @CallSuper
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    @CallSuper
    final override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        super.onStart(intent, startId)
    }
}
