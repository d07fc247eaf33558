package app.init

import com.d.r.a.ardrawing.DRApplication
import rwranar.DispatcherInitTask
import rwranar.DispatcherScopeHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import storage.AppStorage

class AppInitCoroutine(private val application: DRApplication) {

    suspend operator fun invoke() {
        application.scope.async {
            AppStorage.init(application)
        }.await()

        DispatcherScopeHolder.scope.launch {
            DispatcherInitTask()
        }
    }
}
