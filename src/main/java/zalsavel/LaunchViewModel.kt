package zalsavel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class LaunchViewModel : BaseViewModel() {
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingState: MutableLiveData<Boolean> = loading
    val contentVisible = MutableLiveData(false)
    val loadingVisible = MutableLiveData(false)
    val consentReady = MutableLiveData(false)
    val networkReady = MutableLiveData(false)

    /** The loading has run to its end (loadingState turns true): the next screen is opened. */
    fun markLoaded() {
        loading.value = true
    }
}
