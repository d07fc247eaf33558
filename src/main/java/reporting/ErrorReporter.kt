package reporting

import logging.AdLog
import strings.StringDecoder

/** Reports a caught failure (no crash reporter here: it goes to the log). */
object ErrorReporter {
    @JvmStatic
    fun report(throwable: Throwable) = AdLog.error(StringDecoder.decode("", ""), throwable)
}
