package billing

import android.os.SystemClock
import android.view.View

/** Sets a view's click handler; the throttled form drops clicks that come within the given interval of the last one it let through. */
object ViewClickBinder {
    fun bind(view: View, listener: (View) -> Unit) {
        view.setOnClickListener { listener(it) }
    }

    fun setOnClick(view: View, listener: (View) -> Unit) {
        bind(view, listener)
    }

    fun setOnClickThrottled(view: View, interval: Long, listener: (View) -> Unit) {
        // Per-view state held in the closure; null means no click has passed yet, so the first
        // always goes through.
        var last: Long? = null
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            val previous = last
            // elapsedRealtime is monotonic, so wall-clock changes can't block clicks. With
            // interval 500, clicks at 0, 300 and 600 ms: 0 and 600 pass.
            if (previous == null || now - previous >= interval) {
                last = now
                listener(it)
            }
        }
    }
}

fun View.bind(listener: (View) -> Unit) {
    ViewClickBinder.bind(this, listener)
}
