package billing

import com.tencent.mmkv.MMKV

/** Whether the user holds the subscription (a flag kept in MMKV). */
object Premium {
    private const val KEY = "premium"

    /**
     * False until setPremium(true) has been stored; MMKV keeps it across restarts.
     */
    fun isPremium(): Boolean = MMKV.defaultMMKV().decodeBool(KEY, false)

    fun setPremium(value: Boolean) {
        MMKV.defaultMMKV().encode(KEY, value)
    }
}
