/*
 * Tests of picking a photo from MainActivity through the library's AlbumActivity to CopyActivity,
 * over a fake media store. store registers MediaRows under the "media" authority, so the album's
 * queries read its rows; home builds MainActivity; album calls openAlbum and builds AlbumActivity
 * from the intent that call started. AlbumActivity reads its request, picker context and selection
 * from AlbumSession, so previewPagesAndPlaysVideo sets these directly to get options the app does
 * not use. settle alternates short real sleeps with looper time, so work that leaves the main
 * thread can finish and post its results. noAds clears the shared ad config after each test.
 */
package com.d.r.a.ardrawing.activity

import ads.AdDispatcher
import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.activity.camera.CameraActivity
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.d.r.a.ardrawing.activity.main.MainActivity
import com.d.r.a.ardrawing.activity.prompt.PhotoPermissionPromptActivity
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import io.github.tellerel.AlbumActivity
import io.github.tellerel.MediaItemHolder
import io.github.zenvonia.DoodleContentProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import media.AlbumSession
import media.AlbumRequest
import media.SelectionHolder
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import picker.PickerContext

@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class AlbumJobsTest {
    // The device's media store: rows of pictures and videos (id, type, bucket, date).
    class MediaRows : ContentProvider() {
        /**
         * Rows are kept in the order they are added and read again on every query, so a row added
         * after a scan appears in the next scan.
         */
        val rows = ArrayList<Array<Any>>()
        /**
         * Values follow the cursor's columns: id, media type, orientation 0, width 640, height
         * 480, bucket name and modified date.
         */
        fun add(id: Long, type: Int, bucket: String, date: Long) = rows.add(arrayOf(id, type, 0, 640, 480, bucket, date))
        override fun onCreate() = true
        /**
         * Projection, selection, arguments and sort order are all ignored and every row comes
         * back, so any filtering or ordering the album shows is its own work.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "media_type", "orientation", "width", "height", "bucket_display_name", "date_modified")).apply { rows.forEach { addRow(it) } }
        /**
         * The album does not reach these members; each returns null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call moves the looper's clock forward by whole seconds, one by default.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Ten rounds give 500 ms of real time and 10 s of looper time in all.
     */
    private fun settle() = repeat(10) { Thread.sleep(50); idle() }

    // Blank key "" = false skips the SDK 33+ first-start request for a permission named "" (ads must be configured later).
    private fun home(): MainActivity {
        MMKV.defaultMMKV().encode("", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main
    }

    // Pictures 1, 2, 4 and video 3 in the media store (the app context comes from DoodleContentProvider).
    private fun store(): MediaRows {
        Robolectric.setupContentProvider(DoodleContentProvider::class.java)
        return Robolectric.buildContentProvider(MediaRows::class.java).create("media").get().apply {
            // The dates 100, 300, 200 and 50 put the items newest first as 2, 3, 1, 4; among the
            // pictures alone that is 2, 1, 4.
            add(1, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "Camera", 100)
            add(2, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "Shots", 300)
            add(3, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, "Camera", 200)
            add(4, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "Camera", 50)
        }
    }

    /**
     * Measured and laid out by hand at 900 by 1600, so the visible cells have view holders that
     * findViewHolderForAdapterPosition can return.
     */
    private fun grid(album: AlbumActivity): RecyclerView = album.mediaList.apply {
        measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 900, 1600)
    }

    @After
    fun noAds() {
        // The config is shared static state; clearing it keeps ads from one test out of the next.
        AdDispatcher.config = null
    }

    private fun deny(main: MainActivity, permission: String) {
        // XXPermissions requests through a fragment tagged with PermissionFragment's class name;
        // answering its request code 1025 with a denial is the system's reply.
        main.fragmentManager.findFragmentByTag(XXPermissions.PermissionFragment::class.java.name)
            .onRequestPermissionsResult(1025, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
    }

    // The album as MainActivity.openAlbum starts it.
    private fun album(main: MainActivity): ActivityController<AlbumActivity> {
        main.openAlbum()
        // openAlbum starts the album through the application, not for a result, so the intent is
        // read from the application's queue.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AlbumActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(AlbumActivity::class.java, intent).setup().also { settle() }
    }

    /**
     * The !! fails the test if that position has no laid-out cell.
     */
    private fun cell(album: AlbumActivity, position: Int) = grid(album).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun pickedPhotoOpensTraceScreen() {
        val rows = store()
        // Storage access is granted, so only the photo permission is refused here.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = home()
        // The album button: the photo permission is named "" and is refused, so the prompt opens.
        main.findViewById<View>(R.id.gallery_button)!!.performClick()
        idle()
        deny(main, "")
        // This prompt is started for a result from MainActivity, so it is read from main's queue
        // and not from the application's.
        assertEquals(PhotoPermissionPromptActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
        // Were "" granted, the album button would still open the camera: navigateWithAd's `when` over "" takes its first branch.
        shadowOf(app).grantPermissions("")
        main.findViewById<View>(R.id.gallery_button)!!.performClick()
        idle()
        assertEquals(CameraActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
        // applyConfig takes the config as Base64 of its JSON and suspends, hence runBlocking.
        runBlocking { AdDispatcher.applyConfig(Base64.encodeToString("""{"uggg":9,"baga":9,"ar_main_ban":[{}]}""".toByteArray(), Base64.NO_WRAP), false) }
        val controller = album(main)
        val album = controller.get()
        // With that config applied, the album's ad container holds a banner view as its first
        // child.
        assertTrue(album.findViewById<ViewGroup>(R.id.ad_container)!!.getChildAt(0) is AdManagerAdView)
        // Pictures only (the video is left out), newest first; the all-items folder is named by the (blank) filter label.
        assertEquals(listOf(":3", "Shots:1", "Camera:2"), album.folders.map { it.name + ":" + it.items.size })
        // The grid shows the all-items folder: pictures 2, 1 and 4.
        assertEquals(3, grid(album).adapter!!.itemCount)
        // With nothing picked, done stays disabled.
        assertFalse(album.doneText.isEnabled)
        album.findViewById<View>(R.id.select_folder_layout)!!.performClick()
        idle()
        assertTrue(album.folderListVisible)
        val list = album.folderList.apply {
            measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST))
            layout(0, 0, 900, 1600)
        }
        // Position 2 is the Camera folder, after the all-items folder and Shots; it holds pictures
        // 1 and 4, hence "(2)".
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("(2)", row.findViewById<TextView>(R.id.media_count_tv)!!.text.toString())
        row.performClick()
        idle()
        assertEquals("Camera", album.folderNameText.text.toString())
        assertEquals(View.GONE, album.folderListContainer.visibility)
        // Picking a second picture drops the first (at most one).
        cell(album, 0).performClick()
        cell(album, 1).performClick()
        val picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 4)
        assertEquals(listOf(picked), AlbumSession.selection.items.map { it.uri })
        // One picked out of a limit of one.
        assertEquals("1/1", album.doneText.text.toString())
        assertTrue(album.doneText.isEnabled && album.previewText.isEnabled)
        album.previewText.performClick()
        assertEquals("1/1", album.pendingTask.holder.titleText.text.toString())
        // Back first closes the open preview and leaves the album running.
        album.onBackPressed()
        assertNull(album.pendingTask.rootView)
        assertFalse(album.isFinishing)
        // Back after more than 3 s away: rescanned, the new picture is in.
        rows.add(5, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, "Camera", 400)
        controller.pause().stop()
        Thread.sleep(3100)
        controller.start().resume()
        settle()
        // Picture 5 (date 400) joins Camera, which now holds 5, 1 and 4; its newest item beats
        // Shots' 300, so Camera moves ahead of Shots.
        assertEquals(listOf(":4", "Camera:3", "Shots:1"), album.folders.map { it.name + ":" + it.items.size })
        // The Camera folder chosen before stays shown, now with three cells.
        assertEquals(3, grid(album).adapter!!.itemCount)
        // Done closes the album and hands the picked picture's URI to CopyActivity.
        album.doneText.performClick()
        assertTrue(album.isFinishing)
        val copy = shadowOf(app).nextStartedActivity
        assertEquals(CopyActivity::class.java.name, copy.component?.className)
        assertEquals(picked, copy.getParcelableExtra<Uri>(""))
    }

    @Test
    fun withoutStorageAccessDoneAsksAgainAndCloseLeaves() {
        store()
        val main = home()
        val album = album(main).get()
        // No folder is chosen, so cell 0 is the newest picture, 2.
        cell(album, 0).performClick()
        album.doneText.performClick()
        idle()
        // Without storage access, done still closes the album, and the request then comes back to
        // MainActivity.
        assertTrue(album.isFinishing)
        deny(main, "")
        // Unlike the album button's path, this prompt is started through the application, so it is
        // read from the application's queue.
        assertEquals(PhotoPermissionPromptActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        val other = album(main).get()
        other.findViewById<View>(R.id.album_close_iv)!!.performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun previewPagesAndPlaysVideo() {
        store()
        val main = home()
        // The album's own options, which the app leaves at one picture: two items, videos too.
        val scan = AlbumRequest(main).apply { maxCount = 2 }
        // The album is opened directly from these session values and not through openAlbum, so the
        // limit of two and the videos apply.
        AlbumSession.album = scan
        AlbumSession.pickerContext = PickerContext(main)
        AlbumSession.selection = SelectionHolder()
        val video = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 3)
        // ShadowMediaPlayer can only prepare a source that has media info; this gives the video a
        // 600,000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, video), ShadowMediaPlayer.MediaInfo(600_000, 0))
        // visible() attaches the window, so the preview pager and its texture views get laid out.
        val album = Robolectric.buildActivity(AlbumActivity::class.java, Intent(main, AlbumActivity::class.java)).setup().visible().get()
        settle()
        // All four items, the video included.
        assertEquals(4, grid(album).adapter!!.itemCount)
        // Newest first, cells 0 and 1 are picture 2 (date 300) and video 3 (date 200), so the
        // second preview page is the video.
        cell(album, 0).performClick()
        cell(album, 1).performClick()
        album.previewText.performClick()
        settle()
        val preview = album.pendingTask
        assertEquals("1/2", preview.holder.titleText.text.toString())
        preview.holder.pager.currentItem = 1
        settle()
        assertEquals("2/2", preview.holder.titleText.text.toString())
        // Each attached page keeps its holder as the view's tag; only one of those holders is for
        // a video.
        val page = (0 until preview.holder.pager.childCount).map { preview.holder.pager.getChildAt(it).tag }.filterIsInstance<MediaItemHolder.VideoItemHolder>().single()
        page.playButton.performClick()
        settle()
        assertTrue(page.player.mediaPlayer.isPlaying)
        // While the video plays, its play button is faded to transparent.
        assertEquals(0f, page.playButton.alpha)
        preview.holder.pager.currentItem = 0
        settle()
        // Leaving the page pauses the video and shows its play button again.
        assertFalse(page.player.mediaPlayer.isPlaying)
        assertEquals(1f, page.playButton.alpha)
        assertEquals("1/2", preview.holder.titleText.text.toString())
        // Detached and attached again, the page gets a new surface texture (Robolectric draws none, so it is handed over
        // here as the device would); its released player is not touched.
        preview.holder.pager.removeView(page.itemView)
        preview.holder.pager.addView(page.itemView)
        // A SurfaceTexture with texture name 0 is passed along with the video's 640 by 480 size.
        page.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 640, 480)
        assertNull(page.surface)
    }
}
