/*
 * Copies an image at the given path into a time-stamped file under filesDir and reports the result
 * by toast on the main thread; the first success also opens a preview dialog.
 */
package veldara

import android.widget.Toast
import androidx.core.net.toUri
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.StringDecoder
import java.io.File

suspend fun CopyActivity.savePhoto(path: String) {
        runCatching {
            val rootDir = File(filesDir, StringDecoder.decode("", ""))
            val fileName = "${dateFormat.format(System.currentTimeMillis())}${StringDecoder.decode("", "")}"
            val destFile = File(rootDir, fileName)
            // copyTo does not overwrite, so an existing destFile throws and runCatching routes it
            // to the failure toast.
            File(path).copyTo(destFile)
            return@runCatching destFile.toUri()
        }.onFailure {
            withContext(Dispatchers.Main) {
                Toast.makeText(this@savePhoto, getString(R.string.operation_failed_text), Toast.LENGTH_SHORT).show()
            }
        }.onSuccess {
            withContext(Dispatchers.Main) {
                Toast.makeText(this@savePhoto, getString(R.string.save_successful_text), Toast.LENGTH_SHORT).show()
                // The flag defaults to true and is cleared before the dialog shows, so the dialog
                // appears at most once.
                if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode("", ""), true)) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), false)
                    showPreviewDialog(it, StringDecoder.decode("", ""))
                }
            }
        }
    }
