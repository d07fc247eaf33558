package zenmenia

import kotlinx.coroutines.delay
import strings.StringDecoder

object NotifyDispatcher {

    suspend fun startTimeNotify() {
        delay(3000L)
        tryNotify(
            config.ar_unlock.copy(prefix =  StringDecoder.decode("", "")), );
    }
}
