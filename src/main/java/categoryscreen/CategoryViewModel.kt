package categoryscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CategoryViewModel : ViewModel() {
    // Set when a full-screen ad is closed; the screen then refills its ad cells.
    val adClosed = MutableLiveData<Boolean>()
    /**
     * The same object as adClosed, exposed read-only to observers.
     */
    val loaded: LiveData<Boolean> = adClosed
}
