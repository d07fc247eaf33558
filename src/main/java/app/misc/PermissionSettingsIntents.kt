package app.misc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.Settings

/** The system settings page of this app, where a permanently denied permission can be granted. */
object PermissionSettingsIntents {
    /**
     * Opens this app's own details page through a package: uri; the overload with a permission
     * list returns this same intent.
     */
    fun createIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

    /** The same page for the given denied permissions. */
    fun createIntent(context: Context, permissions: ArrayList<Parcelable>): Intent = createIntent(context)
}
