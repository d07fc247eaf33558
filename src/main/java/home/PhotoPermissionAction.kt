package home

import com.d.r.a.ardrawing.activity.main.MainActivity

// Runs once the photo permission is granted: opens the album.
class PhotoPermissionAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.openAlbum()
    }
}
