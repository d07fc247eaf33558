/*
 * Writes a string to a private app file, replacing its contents. runCatching swallows any I/O
 * failure, including the exception a null content raises, and use closes the writer either way.
 */
package lanreria

import strings.StringDecoder
import android.content.Context
import java.io.BufferedWriter
import java.io.OutputStreamWriter

private fun writeContent(
    context: Context,
    content: String?
) {
    runCatching {
        BufferedWriter(
            OutputStreamWriter(
                context.openFileOutput(
                    StringDecoder.decode("", ""), Context.MODE_PRIVATE
                )
            )
        ).use { streamWriter -> streamWriter.write(content) }
    }
}
