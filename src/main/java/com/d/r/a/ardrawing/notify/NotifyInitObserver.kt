/*
 * Toggles the shared NotifyDispatcher.paused flag from lifecycle callbacks, so dispatching is
 * paused between the owner's onStart and onStop; the other callbacks do nothing.
 */
package com.d.r.a.ardrawing.notify

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import strings.StringDecoder
import zenmenia.NotifyDispatcher

class NotifyInitObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        StringDecoder.decode("", "")
        // Set on every start, so dispatching stays off until the matching onStop.
        NotifyDispatcher.paused = true
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        StringDecoder.decode("", "")
        // Cleared on stop, so dispatching can run again after the owner leaves the started state.
        NotifyDispatcher.paused = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
