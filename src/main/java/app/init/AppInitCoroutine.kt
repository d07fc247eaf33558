package app.init

import com.d.r.a.ardrawing.DRApplication
import rwranar.DispatcherInitTask
import ads.AdDispatcher as DispatcherScopeHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ads.AdDispatcher as AppStorage

class AppInitCoroutine(private val application: DRApplication) {

    suspend operator fun invoke() {
        application.scope.async {
            AppStorage.init(application)
        }.await()

        DispatcherScopeHolder.scope.launch {
            DispatcherInitTask()()
        }
    }
}
