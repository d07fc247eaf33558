package com.d.r.a.ardrawing.notify

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import strings.StringDecoder
import notification.NotifyState

class NotifyInitObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        StringDecoder.decode("", "")
        NotifyState.isAppForeground = true
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        StringDecoder.decode("", "")
        NotifyState.isAppForeground = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
