/*
 * Robolectric tests of the app's ad flow. A Base64 JSON config is fed to AdDispatcher, which sorts
 * it into the static queues of the preloaders and loaders. Screens are then driven (launch, guide,
 * home feed, picture popup, category) to check that each placement's cached ad is shown before the
 * next screen opens, is loaded again afterwards, and adds its paid value to the MMKV revenue
 * total. The fake ad SDKs are steered through static switches (AdRequest.failLoads,
 * AdValue.paidValueMicros), and all shared ad state is rewound after each test.
 */
package com.d.r.a.ardrawing

import ads.AdDispatcher
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.painting.category.CategoryTabsFragment
import app.wallpaper.CategoryType
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.camera.CameraActivity
import com.d.r.a.ardrawing.activity.category.CategoryActivity
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.d.r.a.ardrawing.activity.guide.GuideActivity
import com.d.r.a.ardrawing.activity.launch.LaunchActivity
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.tencent.mmkv.MMKV
import didr.LoadingDialog
import didr.NativeAdDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lanreria.FullScreenAdPreloader
import lanreria.InterstitialAdDispatcher
import lanreria.InterstitialAdPreloader
import lanreria.NativeAdDispatcher
import lanreria.NativeAdLoader
import lanreria.NativeAdManager
import lanreria.RewardedAdLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Network and format names of each placement are blanked (""): every placement takes its first (AdMob) branch.
// The revenue total, the day and both daily counters are all kept under the blank MMKV key "".
@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class AdJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val revenueTotal get() = MMKV.defaultMMKV().decodeDouble("")
    /**
     * The order matters: it lines up one-to-one with the queues zipped against it in the config
     * test.
     */
    private val placements = listOf("ar_launch", "ar_detail_back_int", "ar_camera_int", "ar_flow_nat", "ar_flow_nat2", "ar_unlock_rv", "ar_popup_nat", "ar_main_ban")

    // Every screen a test opens is closed after it: a feed left open (a category screen keeps the static native-ad
    // listener) would show a later test's ads and count their revenue.
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Returns the controller unchanged after recording it so reset can close it.
     */
    private fun <T : Activity> open(screen: ActivityController<T>) = screen.also { screens += it }

    /**
     * Advances the main looper's clock by the given seconds, running every task that falls due.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Builds one config entry, with the unit id under iploh and the priority under popip, which
     * the config sorts on.
     */
    private fun ad(unit: String, priority: Int = 0) = """{"iploh":"$unit","aigik":3600,"popip":$priority}"""

    /**
     * By default every placement gets one entry whose unit id is the placement's own name. The
     * whole JSON is Base64-encoded before being handed over, and runBlocking waits for applyConfig
     * to finish.
     */
    private fun applyConfig(lists: String = placements.joinToString(",") { "\"$it\":[${ad(it)}]" }) = runBlocking {
        AdDispatcher.applyConfig(java.util.Base64.getEncoder().encodeToString("{\"uggg\":5,\"baga\":5,$lists}".toByteArray()), false)
    }

    /**
     * A lazy depth-first walk that yields the view itself and then every descendant.
     */
    private fun descendants(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

    // The home with its picture feed; "" is the first-start permission (granted: no request, which throws).
    private fun homeFeed(): Pair<CategoryTabsFragment, RecyclerView> {
        shadowOf(app).grantPermissions("", Manifest.permission.CAMERA)
        val main = open(Robolectric.buildActivity(MainActivity::class.java)).setup().visible().get()
        // Each round runs a second of looper time and then sleeps 300 ms of real time, letting
        // work on other threads finish and post back.
        repeat(3) { idle(); Thread.sleep(300) }
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<CategoryTabsFragment>().single()
        // The feed is the first RecyclerView inside the page fragment that is currently resumed.
        return tabs to descendants(tabs.childFragmentManager.fragments.first { it.isResumed }.requireView()).filterIsInstance<RecyclerView>().first()
    }

    @After
    fun reset() {
        screens.forEach { it.close() }
        AdRequest.failLoads = false
        AdValue.paidValueMicros = 0
        AdDispatcher.config = null
        // A zero load or expiry time is how each full-screen cache is emptied between tests.
        FullScreenAdPreloader.state.loadTime = 0
        InterstitialAdPreloader.state.expiryTime = 0
        InterstitialAdDispatcher.interstitialCache.expiresAt = 0
        // The loaded natives and rewarded ad are static too: later tests start with none.
        NativeAdManager.cachedAd.expiresAt = 0
        NativeAdDispatcher.nativeAdCache.expiresAt = 0
        NativeAdLoader.cachedAd.expiresAt = 0
        RewardedAdLoader.holder.loadTime = 0
    }

    @Test
    fun configIsSortedByPriorityIntoThePlacementsAndABadOneIsIgnored() {
        // With no config applied, the limit check reports the limit as reached.
        assertTrue(AdDispatcher.isAdLimitReached())
        // Each placement gets three units listed with priorities 1, 3, 2. They must come out as 3,
        // 2, 1, highest first.
        applyConfig(placements.joinToString(",") { "\"$it\":[${ad("$it-1", 1)},${ad("$it-3", 3)},${ad("$it-2", 2)}]" })
        val config = AdDispatcher.config!!
        val queues = listOf(FullScreenAdPreloader.adQueue, InterstitialAdPreloader.adQueue, InterstitialAdDispatcher.adList, NativeAdManager.ads,
            NativeAdDispatcher.adList, RewardedAdLoader.adList, NativeAdLoader.adList, config.ar_main_ban)
        placements.zip(queues).forEach { (name, queue) -> assertEquals(listOf("$name-3", "$name-2", "$name-1"), queue.map { it.iploh }) }
        // Input that is not a Base64 config leaves the earlier config object in place.
        runBlocking { AdDispatcher.applyConfig("not a config", false) }
        assertSame(config, AdDispatcher.config)
        // Day and counters share the key "": each check finds no date, resets and allows ads, so the caps never bite.
        repeat(6) { AdDispatcher.incrementInterstitialCount(); AdDispatcher.incrementNativeCount() }
        assertFalse(AdDispatcher.isAdLimitReached())
    }

    @Test
    fun launchShowsTheAppOpenAdAfterTheLoadingDialogThenOpensTheNextScreen() {
        applyConfig()
        // 4000 paid micros end up as 0.004 in the revenue total, one millionth per micro.
        AdValue.paidValueMicros = 4000
        val launch = open(Robolectric.buildActivity(LaunchActivity::class.java)).setup().get()
        // The loading dialog shows for half a second before the ad: look for it every 0.1 s of the first two.
        var loadingShown = false
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            loadingShown = loadingShown || launch.supportFragmentManager.fragments.any { it is LoadingDialog }
        }
        assertTrue(loadingShown)
        idle()
        assertTrue(launch.isFinishing)
        // Either screen may follow launch, and the test accepts both.
        assertTrue(shadowOf(app).nextStartedActivity.component?.className in listOf(GuideActivity::class.java.name, MainActivity::class.java.name))
        assertEquals(0.004, revenueTotal, 1e-9)
        // Shown and loaded again; the splash also preloaded the interstitials and both feed natives.
        assertTrue(FullScreenAdPreloader.hasValidAd() && InterstitialAdPreloader.hasValidAd() && InterstitialAdDispatcher.hasValidCache())
        assertTrue(NativeAdManager.isCacheValid() && NativeAdDispatcher.hasValidCache())
    }

    @Test
    fun launchWithNoFillGoesOnAfterTheProgress() {
        applyConfig()
        // Every ad request now fails, so the launch screen has nothing to show.
        AdRequest.failLoads = true
        val launch = open(Robolectric.buildActivity(LaunchActivity::class.java)).setup().get()
        // Without a fill, the launch screen still waits past 10 s and is done by 16 s.
        idle(10)
        assertFalse(launch.isFinishing)
        idle(6)
        assertTrue(launch.isFinishing)
        assertNotNull(shadowOf(app).nextStartedActivity)
        assertFalse(FullScreenAdPreloader.hasValidAd())
        // No preloader is left stuck in a loading state after the failures.
        assertFalse(FullScreenAdPreloader.isLoading || InterstitialAdPreloader.isLoading || InterstitialAdDispatcher.loading)
    }

    @Test
    fun lastGuidePageShowsTheDetailBackInterstitialThenOpensMain() {
        applyConfig("\"ar_detail_back_int\":[${ad("a")},${ad("b")}]")
        AdValue.paidValueMicros = 3000
        val guide = open(Robolectric.buildActivity(GuideActivity::class.java)).setup().get()
        // A failed preload must clear both the loading flag and the ad, so the second preload
        // below can still load.
        AdRequest.failLoads = true
        InterstitialAdPreloader.preload(guide)
        idle()
        assertFalse(InterstitialAdPreloader.isLoading || InterstitialAdPreloader.hasValidAd())
        AdRequest.failLoads = false
        InterstitialAdPreloader.preload(guide)
        idle()
        val loaded = InterstitialAdPreloader.state.interstitialAd
        assertNotNull(loaded)
        // Three taps reach the last guide page. The interstitial is shown first, so nothing starts
        // until the looper runs.
        repeat(3) { guide.binding.nextButton.performClick() }
        assertNull(shadowOf(app).nextStartedActivity)
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(0.003, revenueTotal, 1e-9)
        // After showing, the preloader holds a freshly loaded ad rather than the one it showed.
        assertNotSame(loaded, InterstitialAdPreloader.state.interstitialAd)
    }

    @Test
    fun cameraFromHomeShowsTheCameraInterstitialThenOpensTheCamera() {
        applyConfig()
        val (tabs, _) = homeFeed()
        assertTrue(InterstitialAdDispatcher.hasValidCache())
        // Clears the starts made while opening home, so the next read sees only the one caused by
        // the camera tap.
        shadowOf(app).clearNextStartedActivities()
        tabs.binding.cameraText.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        idle()
        assertEquals(CameraActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // The camera interstitial is loaded again after being shown.
        assertTrue(InterstitialAdDispatcher.hasValidCache())
    }

    @Test
    fun homeFeedFillsItsAdCellWithANativeAdAfterAScroll() {
        applyConfig()
        AdValue.paidValueMicros = 1000
        // Both feed natives are loaded before home opens, so its ad cell has one to take.
        NativeAdManager.loadAd(app)
        NativeAdDispatcher.loadAd(app)
        idle()
        val (_, feed) = homeFeed()
        // Position 3 is the feed's ad cell, and it stays without a native until a scroll.
        assertFalse(descendants(feed.findViewHolderForAdapterPosition(3)!!.itemView).any { it is NativeAdView })
        feed.smoothScrollBy(0, 30)
        repeat(3) { idle(); Thread.sleep(300) }
        assertTrue(descendants(feed.findViewHolderForAdapterPosition(3)!!.itemView).any { it is NativeAdView })
        // At least the 1000 micros of one impression, which is 0.001.
        assertTrue(revenueTotal >= 0.001)
        assertTrue(NativeAdManager.isCacheValid())
    }

    @Test
    fun pictureShowsThePopupNativeAndItsRewardedAdUnlocks() {
        applyConfig()
        NativeAdLoader.preload(app)
        RewardedAdLoader.preload(app)
        idle()
        val (tabs, feed) = homeFeed()
        // Kept to check that showing the rewarded ad replaces it with a new one.
        val rewarded = RewardedAdLoader.holder.ad
        // Tapping the picture in row 1 opens the popup with its native ad instead of the copy
        // screen, because the picture is still locked.
        descendants(feed.findViewHolderForAdapterPosition(1)!!.itemView).first { it is ImageView }.performClick()
        idle()
        val dialog = tabs.childFragmentManager.fragments.filterIsInstance<NativeAdDialog>().single()
        assertTrue(descendants(dialog.adContainer!!).any { it is NativeAdView })
        val path = dialog.requireArguments().getString("")!!
        dialog.requireView().findViewById<View>(R.id.watch_incentive)!!.performClick()
        // Two seconds let the rewarded ad show, grant its reward and load again.
        idle(2)
        assertNotSame(rewarded, RewardedAdLoader.holder.ad)
        // The reward stores ("0" + path).split("")[2]; with the blanked path "" that is "", the picture's own key.
        assertEquals("", path)
        assertTrue(MMKV.mmkvWithID("").decodeBool(path, false))
        // Once the picture is unlocked, the same tap opens the copy screen directly.
        descendants(feed.findViewHolderForAdapterPosition(1)!!.itemView).first { it is ImageView }.performClick()
        idle()
        assertEquals(CopyActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun categoryScreenShowsTheBanner() {
        applyConfig()
        AdValue.paidValueMicros = 2000
        // Opens the category screen for ANIME through its EXTRA_CATEGORY extra.
        val intent = Intent(app, CategoryActivity::class.java).putExtra(CategoryActivity.EXTRA_CATEGORY, CategoryType.ANIME)
        val category = open(Robolectric.buildActivity(CategoryActivity::class.java, intent)).setup().visible().get()
        idle()
        val banner = category.findViewById<FrameLayout>(R.id.ad_container)!!.getChildAt(0) as AdManagerAdView
        // A non-null responseInfo shows that the banner's load completed.
        assertNotNull(banner.responseInfo)
        assertEquals(0.002, revenueTotal, 1e-9)
    }

    // The blanked network names never load a MAX interstitial: the test puts one in each cache. It stays shown
    // until the test closes it.
    private class HeldMaxAd(activity: Activity) : MaxInterstitialAd("max", activity) {
        private var shownTo: MaxAdListener? = null
        /**
         * Keeps the listener, then still hands it to the base class.
         */
        override fun setListener(listener: MaxAdListener) { shownTo = listener; super.setListener(listener) }
        /**
         * Only reports the ad as displayed. No hidden event follows until close is called, so the
         * app waits on a shown ad.
         */
        override fun showAd() = shownTo!!.onAdDisplayed(MaxAd())
        fun close() = shownTo!!.onAdHidden(MaxAd())
    }

    @Test
    fun aMaxInterstitialOpensTheNextScreenOnlyOnceClosed() {
        applyConfig()
        // Not set up yet, because the held ad must be in the launch cache before the screen's
        // setup runs.
        val launch = open(Robolectric.buildActivity(LaunchActivity::class.java))
        val launchAd = HeldMaxAd(launch.get())
        // Long.MAX_VALUE, the opposite of the 0 that reset writes, keeps the cache counting as
        // filled.
        FullScreenAdPreloader.state.apply { appOpenAd = null; interstitialAd = null; maxInterstitialAd = launchAd; loadTime = Long.MAX_VALUE }
        launch.setup()
        // Five seconds with the ad on screen must not move the launch screen on.
        idle(5)
        assertFalse(launch.get().isFinishing)
        launchAd.close()
        idle()
        assertTrue(launch.get().isFinishing)

        val guide = open(Robolectric.buildActivity(GuideActivity::class.java)).setup().get()
        val guideAd = HeldMaxAd(guide)
        InterstitialAdPreloader.state.apply { interstitialAd = null; maxInterstitialAd = guideAd; expiryTime = Long.MAX_VALUE }
        shadowOf(app).clearNextStartedActivities()
        repeat(3) { guide.binding.nextButton.performClick() }
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        guideAd.close()
        // Closing the guide ad starts main at once, without idling the looper.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        val (tabs, _) = homeFeed()
        val cameraAd = HeldMaxAd(tabs.requireActivity())
        InterstitialAdDispatcher.interstitialCache.apply { interstitialAd = null; maxInterstitialAd = cameraAd; expiresAt = Long.MAX_VALUE }
        shadowOf(app).clearNextStartedActivities()
        tabs.binding.cameraText.performClick()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        cameraAd.close()
        idle()
        assertEquals(CameraActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
