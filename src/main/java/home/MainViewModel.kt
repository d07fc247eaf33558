package home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    // True once the ad shown before a navigation has closed; MainActivity then opens the pending screen.
    val navigationRequested = MutableLiveData(false)

    // Home page shown: 0 = categories, 1 = user.
    val selectedTab = MutableLiveData(0)

    /**
     * Resets the flag, so an observer seeing the value again does not navigate twice.
     */
    fun clearPending() {
        navigationRequested.value = false
    }
}
