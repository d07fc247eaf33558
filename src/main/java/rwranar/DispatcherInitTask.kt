package rwranar

import ads.AdDispatcher

/** Start-up task of the ad dispatcher: applies the remote ad config, the last one kept when none is given. */
class DispatcherInitTask {
    suspend operator fun invoke() {
        // null asks for the last kept config instead of a new one.
        AdDispatcher.initRemote(null)
    }
}
