/*
 * Copies the file at path into a folder inside the app's files directory under a name built from
 * the current time, then reports the result with a toast on the main thread. After a successful
 * copy it shows a preview dialog for the new file's Uri, but only while a flag stored in MMKV is
 * still set.
 */
package veldara

import android.net.Uri
import android.widget.Toast
import androidx.core.net.toUri
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SaveVideoCoroutine(
    private val activity: CopyActivity, private val path: String
) {

    /**
     * The copy itself runs on the caller's dispatcher, and only the toasts and the dialog switch
     * to Main.
     */
    suspend fun run() {
        // copyTo creates missing parent folders but throws if the target already exists, and any
        // exception here becomes a failed result.
        val result = runCatching {
            val file = File(activity.filesDir, strings.StringDecoder.decode("", ""))
            // Two saves formatted to the same timestamp produce the same name, so the second copy
            // fails.
            val fileName = activity.dateFormat.format(System.currentTimeMillis()) + strings.StringDecoder.decode("", "")
            val outputFile = File(file, fileName)
            val sourceFile = File(path)
            sourceFile.copyTo(outputFile)
            outputFile.toUri()
        }

        result.exceptionOrNull()?.let {
            withContext(Dispatchers.Main) {
                activity.apply {
                    Toast.makeText(
                        this@apply, getString(R.string.operation_failed_text), Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

        if (result.isSuccess) {
            // On success the value is the Uri that toUri built from outputFile.
            val uri = result.getOrNull() as Uri
            withContext(Dispatchers.Main) {
                activity.apply {
                    Toast.makeText(
                        this@apply, getString(R.string.save_successful_text), Toast.LENGTH_SHORT
                    ).show()
                    // The default true means a flag that was never written counts as still set.
                    val value = MMKV.defaultMMKV().decodeBool(strings.StringDecoder.decode("", ""), true)

                    // The preview is shown only until the flag has been cleared once.
                    if (value) {
                        MMKV.defaultMMKV().encode(strings.StringDecoder.decode("", ""), false)
                        CopyActivity.showPreviewDialog(
                            this@apply,
                            uri,
                            strings.StringDecoder.decode("", "")
                        )
                    }
                }
            }
        }
    }

}
