package billing

import com.tencent.mmkv.MMKV
import strings.StringDecoder

/** Whether the user holds the subscription (a flag kept in MMKV). */
object Premium {
    private val key = StringDecoder.decode("", "")

    fun isPremium(): Boolean = MMKV.defaultMMKV().decodeBool(key, false)

    fun setPremium(value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
