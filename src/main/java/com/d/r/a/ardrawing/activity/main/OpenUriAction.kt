/*
 * Wraps a picked image URI as a callback that passes it to onPhotoPicked.
 */
package com.d.r.a.ardrawing.activity.main

import android.net.Uri

internal class OpenUriAction(private val activity: MainActivity, private val path: Uri?)
    : () -> Unit {
    override fun invoke() {
        activity.onPhotoPicked(path)
    }
}
