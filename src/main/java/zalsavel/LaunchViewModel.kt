package zalsavel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class LaunchViewModel : BaseViewModel() {
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loadingState: MutableLiveData<Boolean> = loading
}
