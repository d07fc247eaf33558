/*
 * Runs AdDispatcher.init on the application scope and waits for it, then launches
 * DispatcherInitTask on AdDispatcher's scope without waiting, so invoke can return first.
 */
package app.init

import com.d.r.a.ardrawing.DRApplication
import rwranar.DispatcherInitTask
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ads.AdDispatcher

class AppInitCoroutine(private val application: DRApplication) {

    suspend operator fun invoke() {
        application.scope.async {
            AdDispatcher.init(application)
        }.await()

        AdDispatcher.scope.launch {
            DispatcherInitTask()()
        }
    }
}
