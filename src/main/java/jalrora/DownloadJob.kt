/*
 * When invoked, it turns the target path into a File and hands that to the fragment's
 * creationDownload.
 */
package jalrora

import java.io.File

class DownloadJob(private val host: CreationCheckFragment, private val targetPath: String) : () -> Unit {
    override fun invoke() {
        File(targetPath).let { target ->
            host.creationDownload(target)
        }
    }
}
