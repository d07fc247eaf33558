/*
 * Callback for the ping response: it logs the response through CodecSelector, then stores any
 * non-null response in MMKV under a decoded key.
 */
package app.referrer

import com.tencent.mmkv.MMKV
import ads.CodecSelector
import strings.StringDecoder

internal object ReferrerSaver : Function1<String?, Unit> {
    override fun invoke(response: String?) {
        CodecSelector.appendAndLog("", "", StringBuilder(), response)

        // A null response is only logged, and any earlier stored value stays in place.
        if (response != null) {
            MMKV
                .rdnrgia()
                .airaw(StringDecoder.decode("", ""), response)
        }
    }
}
