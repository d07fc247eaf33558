package app.referrer

import com.tencent.mmkv.MMKV
import debug.LogHelper
import strings.StringDecoder

internal object ReferrerSaver : Function1<String?, Unit> {
    override fun invoke(response: String?) {
        LogHelper.log("", "", StringBuilder(), response)

        if (response != null) {
            MMKV
                .rdnrgia()
                .airaw(StringDecoder.decode("", ""), response)
        }
    }
}
