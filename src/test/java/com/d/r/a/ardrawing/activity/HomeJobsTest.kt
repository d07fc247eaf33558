/*
 * Tests the home screen, the single-category screen and the rewarded-ad unlock under Robolectric.
 * They check which activity starts next, which permissions are requested, and where native, banner
 * and rewarded ads end up. The home helper clears the first-start flag before building
 * MainActivity. Other helpers reach the tabs fragment and its pager pages by their "f<position>"
 * tags, and settle adds real sleeps to idle so background ad work can finish. Ads are switched on
 * by adConfig, which applies a Base64-encoded JSON config after the home starts. After every test,
 * clearAds resets that config and the static native-ad cache so no ad state carries into the next
 * test.
 */
package com.d.r.a.ardrawing.activity

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ads.AdDispatcher
import androidx.recyclerview.widget.RecyclerView
import app.painting.category.CategoryTabsFragment
import app.wallpaper.CategoryType
import app.wallpaper.WallpaperCatalog
import category.CategoryFragment
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.activity.camera.CameraActivity
import com.d.r.a.ardrawing.activity.category.CategoryActivity
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import didr.NativeAdDialog
import didr.TeachDialog
import galnovia.ItemAdapter
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lanreria.NativeAdManager
import notification.NotifyAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class HomeJobsTest {
    /**
     * A getter rather than a stored value, so each read returns the application Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the paused main looper's clock by one second and runs every task posted or delayed
     * within that window, including view posts and fragment transactions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // Ad loads and the grid's ad check run on background dispatchers: let them and the main looper turn.
    private fun settle() = repeat(20) { Thread.sleep(50); idle() }

    /**
     * Pops the next intent the application recorded as started, or null when none is left. Each
     * call consumes one intent, so an assertNull(next()) proves nothing further was started since
     * the last call.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    /**
     * Reads the permission names from the intent the platform starts for a runtime permission
     * request. It returns null for a null intent or for any ordinary activity intent, which lacks
     * that extra.
     */
    private fun requested(intent: Intent?) = intent?.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")?.toList()

    /**
     * Encodes the JSON to Base64 without line breaks and blocks the test thread until applyConfig,
     * a suspend call, returns. False is passed as its second argument in every call here.
     */
    private fun config(json: String) = runBlocking {
        AdDispatcher.applyConfig(Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP), false)
    }

    // One AdMob unit (network and format blank, as the loaders test) for the grid, unlock-dialog, rewarded and banner ads.
    // Applied after the home starts: the ad counters share the blank key "" and would reset the permission flag.
    private fun adConfig() {
        // One single-entry unit array, reused for all four ad placements below.
        val unit = """[{"iploh":"u","aigik":3600}]"""
        config("""{"uggg":100,"baga":100,"ar_flow_nat":$unit,"ar_popup_nat":$unit,"ar_unlock_rv":$unit,"ar_main_ban":$unit}""")
    }

    /**
     * Runs after every test, including failed ones, because AdDispatcher and NativeAdManager keep
     * their state in static fields shared across tests.
     */
    @After
    fun clearAds() {
        // An empty config is applied first, then the stored config is dropped entirely.
        config("{}")
        AdDispatcher.config = null
        // Clearing the cached ad and the loading flag makes the next test's first native request
        // start a fresh load rather than reuse or wait on this test's ad.
        NativeAdManager.cachedAd.nativeAd = null
        NativeAdManager.isLoading = false
    }

    // The blank key "" is the first-start notification-permission flag; false skips the request for "" (SDK 33+ throws).
    private fun home(intent: Intent? = null): MainActivity {
        // Must be written before buildActivity because MainActivity reads the flag during setup.
        MMKV.defaultMMKV().encode("", false)
        // setup runs create, start, postCreate and resume. visible attaches the window so clicks,
        // layout and view holders work.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        idle()
        return main
    }

    /**
     * single() throws unless exactly one CategoryTabsFragment is attached, so a duplicate or
     * missing tabs fragment fails the test here.
     */
    private fun tabs(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<CategoryTabsFragment>().single()

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which equals the
     * position by default. The page must already be created, or the cast fails on null.
     */
    private fun grid(fm: androidx.fragment.app.FragmentManager, position: Int) =
        (fm.findFragmentByTag("f$position") as CategoryFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    private fun adCell(rv: RecyclerView) = (rv.findViewHolderForAdapterPosition(3) as ItemAdapter.NativeAdViewHolder).binding.container.getChildAt(0)

    /**
     * Requires the row to be laid out and bound; the !! fails the test if position has no holder
     * yet.
     */
    private fun image(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.img)!!

    @Test
    fun firstStartAsksNotificationPermissionOnce() {
        // The permission name is blanked: the request for "" throws, after the flag is stored.
        val error = runCatching { Robolectric.buildActivity(MainActivity::class.java).setup() }.exceptionOrNull()
        // The first launch fails with IllegalArgumentException while requesting a permission named
        // "".
        assertTrue(error is IllegalArgumentException)
        // Decoding with default true shows the false value was really written before the throw,
        // not merely absent.
        assertFalse(MMKV.defaultMMKV().decodeBool("", true))
        // A second launch reads the stored false flag and requests nothing, so no intent is
        // started.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(next())
    }

    @Test
    fun homePagesAndButtonsStartCameraAndAlbum() {
        val main = home()
        // userButton moves the home pager to page 1 and marks itself selected; closeButton returns
        // it to page 0.
        main.binding.userButton.performClick()
        idle()
        assertEquals(1, main.binding.viewPager.currentItem)
        assertTrue(main.binding.userButton.isSelected)
        main.binding.closeButton.performClick()
        idle()
        assertEquals(0, main.binding.viewPager.currentItem)
        assertTrue(main.binding.closeButton.isSelected)
        val tabs = tabs(main)
        // Without the camera permission, the click starts only the permission request for CAMERA.
        tabs.binding.cameraText.performClick()
        idle()
        assertEquals(listOf(Manifest.permission.CAMERA), requested(next()))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With the permission granted, the same click starts CameraActivity instead.
        tabs.binding.cameraText.performClick()
        idle()
        assertEquals(CameraActivity::class.java.name, next().component?.className)
        // The photo permission name is blanked.
        tabs.binding.galleryButton.performClick()
        idle()
        // The gallery click requests a single permission whose name is the empty string.
        assertEquals(listOf(""), requested(next()))
    }

    @Test
    fun notificationActionOpensAlbumOnce() {
        // Action and "already handled" flag share the blank extra key: the flag overwrites the action.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("", NotifyAction.NEW_PICTURE))
        // The controller has not created the activity yet, so this write still comes before
        // MainActivity reads the flag.
        MMKV.defaultMMKV().encode("", false)
        val main = controller.setup().get()
        // The first started intent is the request for the "" permission.
        assertEquals(listOf(""), requested(next()))
        // After handling, the shared extra holds true in place of the NotifyAction value.
        assertEquals(true, main.intent.extras!!.get(""))
        // A pause and resume re-runs resume handling, yet nothing more starts, so the action fires
        // once.
        controller.pause().resume()
        assertNull(next())
        // A fresh home whose action is DEFAULT starts nothing.
        home(Intent(app, MainActivity::class.java).putExtra("", NotifyAction.DEFAULT))
        assertNull(next())
    }

    @Test
    fun categoryTabsShowGridsAndReloadFillsAds() {
        val main = home()
        adConfig()
        val tabs = tabs(main)
        val tabLayout = tabs.binding.tabLayout
        // One tab per CategoryType value, eight in all, titled in declaration order by each type's
        // title resource.
        assertEquals(8, tabLayout.tabCount)
        assertEquals(CategoryType.values().map { main.getString(CategoryType.titleRes(it)) }, (0..7).map { tabLayout.getTabAt(it)!!.text.toString() })
        // Selecting page 2 creates its fragment. settle then lets the grid fill and the ad check
        // finish.
        tabs.binding.viewPager.currentItem = 2
        settle()
        val rv = grid(tabs.childFragmentManager, 2)
        // The grid holds every wallpaper of every ANIMALS sub-category, one adapter item per
        // wallpaper.
        assertEquals(WallpaperCatalog.getCategories(CategoryType.ANIMALS).sumOf { it.wallpapers.size }, rv.adapter!!.itemCount)
        // Positions 0 to 3 carry view types 1, 0, 1, 2, and position 3 is the one adCell reads.
        assertEquals(listOf(1, 0, 1, 2), (0..3).map { rv.adapter!!.getItemViewType(it) })
        // A reload with no cached native ad loads one; the next reload places it.
        tabs.binding.helpButton.performClick()
        settle()
        tabs.binding.helpButton.performClick()
        settle()
        assertTrue(adCell(rv) is NativeAdView)
    }

    @Test
    fun categoryScreenShowsOneTypeWithBannerAndBack() {
        // The ad config is applied before the screen is built, so its banner and native loads find
        // their placements.
        adConfig()
        val intent = Intent(app, CategoryActivity::class.java).putExtra(CategoryActivity.EXTRA_CATEGORY, CategoryType.ANIMALS)
        val screen = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().visible()
        val activity = screen.get()
        settle()
        assertEquals(activity.getString(R.string.animals_text), activity.findViewById<TextView>(R.id.title_text)!!.text.toString())
        val tabLayout = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        val subs = WallpaperCatalog.getCategories(CategoryType.ANIMALS)
        assertEquals(subs.map { activity.getString(it.name) }, (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() })
        // The banner container has one child once the banner view is added.
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.ad_container)!!.childCount)
        val rv = grid(activity.supportFragmentManager, 0)
        // The first page holds only the first sub-category's wallpapers.
        assertEquals(subs[0].wallpapers.size, rv.adapter!!.itemCount)
        // An ad closing refreshes the page: the native ad loads and the loaded listener places it.
        activity.onAdClosed("")
        settle()
        assertTrue(adCell(rv) is NativeAdView)
        // Here no CategoryTabsFragment hosts the page: a drawing click does nothing.
        image(rv, 1).performClick()
        settle()
        assertNull(next())
        // The help button adds a TeachDialog to this activity's fragment manager.
        activity.findViewById<View>(R.id.help_button)!!.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is TeachDialog })
        // The menu button finishes the screen.
        activity.findViewById<View>(R.id.menu_button)!!.performClick()
        assertTrue(activity.isFinishing)
        // A type with one sub-category hides the tab row.
        val one = Intent(app, CategoryActivity::class.java).putExtra(CategoryActivity.EXTRA_CATEGORY, CategoryType.CUISINE)
        val cuisine = Robolectric.buildActivity(CategoryActivity::class.java, one).setup()
        // CUISINE is checked only for its tab row, which is hidden.
        assertEquals(View.GONE, cuisine.get().findViewById<View>(R.id.tab_layout)!!.visibility)
        // Closed, as the app would: an open category screen keeps the static native-ad listener and shows later tests' ads.
        screen.close()
        cuisine.close()
    }

    @Test
    fun unlockWithRewardedAdThenTrace() {
        // The home is built before adConfig is applied, for the reason given on adConfig.
        val main = home()
        adConfig()
        val tabs = tabs(main)
        val rv = grid(tabs.childFragmentManager, 0)
        // Looks the dialog up on each call, because every drawing click adds a new one and
        // single() needs exactly one attached.
        fun dialog() = tabs.childFragmentManager.fragments.filterIsInstance<NativeAdDialog>().single()
        // Opens the locked drawing at position 1 and presses the dialog's watch button, settling
        // after each step so ad loads and callbacks complete.
        fun watch() {
            image(rv, 1).performClick()
            settle()
            dialog().requireView().findViewById<View>(R.id.watch_incentive)!!.performClick()
            settle()
        }
        // The first dialog finds no native ad and loads one; the next one shows it.
        image(rv, 1).performClick()
        settle()
        // No native ad was cached, so the container is empty.
        assertEquals(0, dialog().adContainer!!.childCount)
        // Dismissed so that the next click's dialog is the only one attached.
        dialog().dismiss()
        settle()
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // The current network is kept so it can be restored after the offline check.
        val network = cm.activeNetworkInfo
        // With no active network, pressing watch only shows the network error toast.
        shadowOf(cm).setActiveNetworkInfo(null)
        watch()
        assertEquals(main.getString(R.string.network_error_prompt), ShadowToast.getTextOfLatestToast())
        shadowOf(cm).setActiveNetworkInfo(network)
        image(rv, 1).performClick()
        settle()
        // The native ad loaded by the first dialog is now shown in the second dialog.
        assertTrue(dialog().adContainer!!.getChildAt(0) is NativeAdView)
        dialog().requireView().findViewById<View>(R.id.watch_incentive)!!.performClick()
        settle()
        // The rewarded ad is not ready yet, so the user is told it is loading, and nothing is
        // unlocked.
        assertEquals(main.getString(R.string.ad_is_loading_prompt), ShadowToast.getTextOfLatestToast())
        assertFalse(MMKV.mmkvWithID("").decodeBool("", false))
        // A second watch, now with the rewarded ad loaded, stores the unlock once the ad closes.
        watch()
        // The unlock is stored under the blank path "" (one unlock unlocks every drawing); closing the ad opens nothing.
        assertTrue(MMKV.mmkvWithID("").decodeBool("", false))
        assertNull(next())
        // The unlocked drawing now needs only the camera permission, which is requested first.
        image(rv, 1).performClick()
        idle()
        assertEquals(listOf(Manifest.permission.CAMERA), requested(next()))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // After the permission is granted, drawing 0 opens CopyActivity at once.
        image(rv, 0).performClick()
        val copy = next()
        assertEquals(CopyActivity::class.java.name, copy.component?.className)
        // The drawable id passed under the "" extra is the src of the first list item's target.
        assertEquals((rv.adapter as ItemAdapter).differ.currentList[0].target!!.src, copy.getIntExtra("", 0))
    }
}
