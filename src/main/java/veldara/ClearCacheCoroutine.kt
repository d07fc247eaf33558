/*
 * No dispatcher switch is made, so the deletes run on the caller's coroutine context, and
 * runCatching discards any exception.
 */
package veldara

import com.d.r.a.ardrawing.activity.copy.CopyActivity
import strings.StringDecoder
import java.io.File

// Deletes the files of two subfolders of the app's cache directory; failures are ignored.
suspend fun clearCache(activity: CopyActivity) {
        runCatching {
            val cacheDir = File(activity.cacheDir, StringDecoder.decode("", ""))
            if (cacheDir.exists()) {
                // listFiles returns null when the path is not a readable directory, and that case
                // is skipped.
                val files = cacheDir.listFiles()
                if (files != null) {
                    StringDecoder.decode("", "")
                    // Only direct entries are deleted, and a false result from delete, such as for
                    // a non-empty subfolder, is ignored.
                    files.forEach { it.delete() }
                }
            }
            val appCacheDir = File(activity.cacheDir, StringDecoder.decode("", ""))
            if (appCacheDir.exists()) {
                val files = appCacheDir.listFiles()
                if (files != null) {
                    StringDecoder.decode("", "")
                    files.forEach { it.delete() }
                }
            }
        }
}
