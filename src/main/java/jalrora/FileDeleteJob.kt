package jalrora

import java.io.File

class FileDeleteJob(private val host: CreationCheckFragment, private val deletePath: String) : () -> Unit {
    override fun invoke() {
        val creationCheckFragment = host
        File(deletePath).let { target ->
            creationCheckFragment.creationDownload(target)
        }
    }
}
