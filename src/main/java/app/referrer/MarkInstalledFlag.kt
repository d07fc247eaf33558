package app.referrer

import strings.StringDecoder
import com.tencent.mmkv.MMKV

// Stores a persistent flag once the install event has been delivered
val MarkInstalledFlag: (String) -> Unit = {
    MMKV.defaultMMKV().encode(StringDecoder.decode("",""), true)
}
