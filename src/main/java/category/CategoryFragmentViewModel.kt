/*
 * Holds the category list shown by a fragment and fills its ad placeholders with native ads.
 * buildCategoryItems turns a Category's wallpaper labels into header, label and ad items and
 * publishes them through categories. Once startCheckAdJob is running, checkAd feeds visible index
 * ranges into adChannel, and each range fills empty AD slots in a copy of the list, taken from
 * NativeAdManager or else NativeAdDispatcher, before the copy is posted back.
 */
package category

import strings.StringDecoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wallpaper.Category
import app.wallpaper.Route as NavItem
import app.wallpaper.NavItemType
import com.d.r.a.ardrawing.DRApplication
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import util.ListUtils
import java.util.concurrent.Executors
import ads.AdDispatcher as AdLogger
import lanreria.NativeAdDispatcher
import lanreria.NativeAdManager

class CategoryFragmentViewModel : ViewModel() {

    val categories = MutableLiveData<List<NavItem>>()
    val categoriesView: LiveData<List<NavItem>> = categories

    var adJob: Deferred<Unit>? = null
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    // Only the latest requested range is kept while a check is still running.
    val adChannel = Channel<IntRange>(Channel.CONFLATED)

    fun startCheckAdJob() {
        // Cancelling the earlier job stops a repeated call from leaving a second loop reading
        // adChannel.
        adJob?.cancel()
        adJob = viewModelScope.async(Dispatchers.IO) {
            // Ranges are handled one after another on the single-threaded dispatcher.
            for (adSlot in adChannel) {
                // Joining before the next receive means one range is fully applied before the next
                // one is taken.
                viewModelScope.launch(dispatcher) {
                    val list = categoriesView.value ?: return@launch
                    val current = ListUtils.copy(list)
                    // A range reaching past either end of the list is dropped whole; because it is
                    // in bounds, index below always equals slot.
                    if (adSlot.first < 0 || adSlot.last > current.lastIndex) return@launch
                    var hasSwapped = false

                    for (slot in adSlot.first..adSlot.last) {
                        val index = slot % current.size
                        // Only AD items without a payload are filled, so repeating a range over
                        // filled slots changes nothing.
                        if (current[index].route != NavItemType.AD || current[index].payload != null) {
                            continue
                        }

                        // Without a valid NativeAdManager cache, a reload is started and
                        // NativeAdDispatcher is tried instead; if it also lacks a cache, the slot
                        // stays empty until a later range reaches it.
                        if (!NativeAdManager.isCacheValid()) {
                            viewModelScope.async(Dispatchers.Main) {
                                NativeAdManager.loadAd(DRApplication.instance)
                            }
                            if (!NativeAdDispatcher.hasValidCache()) {
                                viewModelScope.async(Dispatchers.Main) {
                                    NativeAdDispatcher.loadAd(DRApplication.instance)
                                }
                                continue
                            }
                            AdLogger.logEvent(StringDecoder.decode("", ""))
                            val adObj = NativeAdDispatcher.getNativeAd()
                            if (adObj != null) {
                                viewModelScope.async(Dispatchers.Main) {
                                    NativeAdDispatcher.loadAd(DRApplication.instance)
                                }
                                val navItem = current[index].withPayload(adObj)
                                current[index] = navItem
                                hasSwapped = true
                            }
                            continue
                        }
                        AdLogger.logEvent(StringDecoder.decode("", ""))
                        val adObj = NativeAdManager.getNativeAd()
                        if (adObj == null) continue
                        viewModelScope.async(Dispatchers.Main) {
                            NativeAdManager.loadAd(DRApplication.instance)
                        }

                        val navItem = current[index].withPayload(adObj)
                        current[index] = navItem
                        hasSwapped = true
                    }

                    // Posting only when a slot was filled keeps observers from being notified for
                    // ranges that changed nothing.
                    if (hasSwapped) {
                        categories.postValue(current)
                    }
                }.join()
            }
        }
    }

    /**
     * Ranges sent before startCheckAdJob wait in the conflated channel, where only the newest
     * survives.
     */
    fun checkAd(index: IntRange) {
        viewModelScope.launch {
            adChannel.send(index)
        }
    }

    fun buildCategoryItems(listData: Category) {
        val finalList = mutableListOf<NavItem>()

        // Headers at positions 0 and 2, an ad at 3 and then at every fifth position after it.
        listData.wallpapers.forEachIndexed { i, label ->
            val item = when {
                i == 0 || i == 2 -> NavItem(NavItemType.HEADER, label)
                // For example, indices 3, 8, 13 and 18 become ads, while 5 gives (5 - 3) % 5 = 2
                // and stays a label; an AD item gets no label, so that wallpaper's label is not
                // shown.
                i == 3 || (i > 5 && (i - 3) % 5 == 0) -> NavItem(NavItemType.AD)
                else -> NavItem(NavItemType.LABEL, label)
            }
            finalList.add(item)
        }

        // The new list replaces the old one whole, so ads already filled in are dropped until
        // ranges are checked again.
        categories.postValue(finalList)

    }
}
