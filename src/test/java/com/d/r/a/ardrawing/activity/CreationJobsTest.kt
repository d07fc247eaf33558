/*
 * Tests of the saved-creations screens: CreationActivity, whose two-tab pager holds the picture
 * list ImageCheckFragment and its select mode, and CreationCheckActivity, the viewer that plays,
 * shares, deletes and saves files. Files are written to the app's files folder, but the list the
 * fragment loads from them is empty. So the tests set the view model's listItems with grouped(),
 * and the fragment redraws from that LiveData. Views are measured and laid out by hand before
 * cells are looked up, and idle alternates real sleeps with looper time so background file work
 * and what it posts both complete.
 */
package com.d.r.a.ardrawing.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.content.FileProvider
import app.model.CacheRecord
import app.model.DisplayOption
import app.model.ItemKind
import app.model.ListItem
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.activity.creation.CreationActivity
import com.d.r.a.ardrawing.activity.creation.CreationCheckActivity
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import video.creation.ImageCheckFragment
import video.creation.VideoCheckFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class CreationJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // Background jobs post to the main looper: let both sides run.
    private fun idle() = repeat(5) { Thread.sleep(40); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /**
     * Each file holds the bytes of its own name, so every file is non-empty.
     */
    private fun file(name: String) = File(app.filesDir, name).apply { writeBytes(name.toByteArray()) }

    private fun creations(intent: Intent): Pair<CreationActivity, ImageCheckFragment> {
        val activity = Robolectric.buildActivity(CreationActivity::class.java, intent).setup().visible().get()
        idle()
        // The cast holds only while the picture tab is the current page.
        return activity to activity.pagerAdapter.getFragmentAt(activity.binding.viewPager.currentItem) as ImageCheckFragment
    }

    // The list as SyncInfo would group it (its blank date pattern drops every file): a header per date, then its files.
    private fun grouped(vararg groups: Pair<String, List<File>>) = groups.flatMap { (day, files) ->
        listOf(ListItem(ItemKind.HEADER, DisplayOption(day))) + files.map { ListItem(ItemKind.ITEM, CacheRecord(day, it.path)) }
    }

    /**
     * position counts headers as well as files, as grouped lays them out.
     */
    private fun cell(fragment: ImageCheckFragment, position: Int, id: Int): View {
        val rv = fragment.binding.rv
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)!!
    }

    private fun viewer(vararg files: File): CreationCheckActivity {
        // FileProvider keeps its roots in a static cache that outlives an earlier test's data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Paths, index and type share the blank extra key: the paths alone are put, so the type reads null (video pages).
        val intent = Intent(app, CreationCheckActivity::class.java).putExtra("", files.map { it.path }.toTypedArray())
        return Robolectric.buildActivity(CreationCheckActivity::class.java, intent).setup().visible().get().also { idle() }
    }

    @Test
    fun userPageOpensCreationsWithEmptyStateAndTapOpensViewer() {
        val a = file("20240101_120000.jpg")
        file("b.mp4")
        MMKV.defaultMMKV().encode("", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 1 is the user page, where the record button lives.
        main.selectPage(1)
        idle()
        main.findViewById<View>(R.id.record)!!.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CreationActivity::class.java.name, intent.component?.className)
        val (activity, fragment) = creations(intent)
        // Tab extra and its values are all blank, so the record button opens the picture tab too.
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertTrue(activity.binding.pictureTab.isSelected)
        // Blank split delimiter and date pattern: no file name parses to a date, every file is dropped.
        assertEquals(emptyList<ListItem>(), fragment.viewModel.listItems.value)
        assertEquals(View.VISIBLE, fragment.binding.empty.visibility)
        assertEquals(View.GONE, fragment.binding.rv.visibility)

        fragment.viewModel.listItems.value = grouped("Today" to listOf(a))
        idle()
        assertEquals(View.GONE, fragment.binding.empty.visibility)
        // Position 1 is file a, just below its header.
        cell(fragment, 1, R.id.img).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(CreationCheckActivity::class.java.name, open.component?.className)
        // Paths, index and type share the blank key: the blank type overwrites the paths, so the viewer has no page.
        assertEquals("", open.getStringExtra(""))
        val check = Robolectric.buildActivity(CreationCheckActivity::class.java, open).setup().get()
        assertEquals(0, check.pagerAdapter.itemCount)

        // The record tab switches the pager back to page 0.
        activity.binding.recordTab.performClick()
        assertEquals(0, activity.binding.viewPager.currentItem)
        assertTrue(activity.binding.recordTab.isSelected)
    }

    @Test
    fun selectModeTogglesItemsAndGroupsClearsAndDeletes() {
        val (a, b, c) = listOf(file("a.jpg"), file("b.jpg"), file("c.mp4"))
        val (activity, fragment) = creations(Intent(app, CreationActivity::class.java).putExtra("", ""))
        val vm = fragment.viewModel
        // Payloads come in list order, so selected keeps the list's order too.
        fun payloads() = vm.listItems.value!!.map { it.payload }
        fun selected() = payloads().filterIsInstance<CacheRecord>().filter { it.selected }.map { it.value }
        vm.listItems.value = grouped("Today" to listOf(a, b), "2024-01-01" to listOf(c))
        idle()

        // A long press starts select mode: the split bar shows, the pressed file is picked, every
        // file is enabled and every header active.
        cell(fragment, 1, R.id.img).performLongClick()
        idle()
        assertEquals(View.VISIBLE, activity.binding.split.visibility)
        assertEquals(listOf(a.path), selected())
        assertTrue(payloads().all { it is CacheRecord && it.enabled || it is DisplayOption && it.active })
        // Once both of Today's files are picked, its header's visible flag turns on.
        cell(fragment, 2, R.id.img).performClick()
        idle()
        assertEquals(listOf(a.path, b.path), selected())
        assertTrue((payloads()[0] as DisplayOption).visible)
        // Position 3 is the second header; tapping its selection picks its only file, c.
        cell(fragment, 3, R.id.selection).performClick()
        idle()
        assertEquals(listOf(a.path, b.path, c.path), selected())
        // Tapping the selection of a fully picked header unpicks all of its files, which leaves
        // only c.
        cell(fragment, 0, R.id.selection).performClick()
        idle()
        assertEquals(listOf(c.path), selected())

        activity.binding.cancelButton.performClick()
        idle()
        assertEquals(View.GONE, activity.binding.split.visibility)
        // Cancel clears every flag on every file and header.
        assertTrue(payloads().none { it is CacheRecord && (it.enabled || it.selected) || it is DisplayOption && (it.active || it.visible) })

        // A long press on b at position 2, then the second header's selection, picks b and c.
        cell(fragment, 2, R.id.img).performLongClick()
        idle()
        cell(fragment, 3, R.id.selection).performClick()
        idle()
        // Delete removes the picked files from disk and ends select mode.
        activity.binding.deleteButton.performClick()
        idle()
        assertTrue(a.exists())
        assertFalse(b.exists() || c.exists())
        // The fully picked group goes with its files; the other keeps its header and unpicked file.
        assertEquals(listOf(DisplayOption("Today"), CacheRecord("Today", a.path)), payloads())
        assertEquals(View.GONE, activity.binding.split.visibility)
    }

    @Test
    fun viewerPlaysSharesAndDeletesThenShowsNextPage() {
        val a = file("a.mp4")
        val b = file("b.jpg")
        val check = viewer(a, b)
        // Page 0 shows a, the first path given.
        val page = check.pagerAdapter.getFragmentAt(0) as VideoCheckFragment
        assertEquals(a.path, page.fileName)
        assertNotNull(page.binding.playerView.player)
        // The fragment's player is the very one attached to its player view.
        assertTrue(page.player === page.binding.playerView.player)

        check.screenLayout.shareButton.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Action, stream key and type are blank: the file's content URI rides under the key "".
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The URI's authority is the package name and its root is named files, as the app's
        // FileProvider paths set it.
        assertEquals(Uri.parse("content://${app.packageName}/files/a.mp4"), send.getParcelableExtra<Uri>(""))

        // This button deletes the current file: a goes, a success toast shows, and the pager moves
        // on to b.
        check.screenLayout.moreButton.performClick()
        idle()
        assertFalse(a.exists())
        assertEquals(app.getString(R.string.delete_successful_text), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(b.path), check.paths)
        assertEquals(b.path, (check.pagerAdapter.getFragmentAt(check.screenLayout.pager.currentItem) as VideoCheckFragment).fileName)

        // A file that cannot be deleted says so and keeps its page.
        b.delete()
        check.screenLayout.moreButton.performClick()
        idle()
        assertEquals(app.getString(R.string.operation_failed_text), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(b.path), check.paths)

        check.screenLayout.backButton.performClick()
        assertTrue(check.isFinishing)
    }

    @Test
    fun saveToGalleryGoesToMediaStoreOrSettingsWhenDenied() {
        val a = file("a.mp4")
        val check = viewer(a)
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app).grantPermissions(*permissions)
        check.screenLayout.likeButton.performClick()
        idle()
        // The blank volume name leaves the media store URI without its volume: the media provider refuses it, the save fails.
        assertEquals("content://media/video/media", shadowOf(check.contentResolver).insertStatements.single().uri.toString())
        assertEquals(app.getString(R.string.operation_failed_text), ShadowToast.getTextOfLatestToast())

        shadowOf(app).denyPermissions(*permissions)
        // A denial with no rationale to show is what marks the request as permanently refused, and
        // that opens the settings page.
        fun denyOnce(permanently: Boolean) {
            permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, !permanently) }
            check.screenLayout.likeButton.performClick()
            idle()
            // XXPermissions asks through the system request intent, which Robolectric records as a
            // started activity.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
            val request = check.fragmentManager.findFragmentByTag(XXPermissions.PermissionFragment::class.java.name)
            // -1 is PackageManager.PERMISSION_DENIED for both storage permissions.
            request.onRequestPermissionsResult(1025, permissions, intArrayOf(-1, -1))
            idle()
        }
        denyOnce(permanently = false)
        // A denial that can still be asked again opens nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        denyOnce(permanently = true)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        // Only the first, granted attempt reached the media store; the denied ones insert nothing.
        assertEquals(1, shadowOf(check.contentResolver).insertStatements.size)
    }
}
