package app.device

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings
import com.tencent.mmkv.MMKV
import java.util.UUID
import strings.StringDecoder

object DeviceIdProvider {

    @JvmField
    val KEY: String = StringDecoder.decode("", "")

    /**
     * Returns the stored device id. If none is stored, the Android id is stored and returned,
     * or a random UUID when the Android id is blank or one of the rejected values.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(contentResolver: ContentResolver): String? {
        StringDecoder.decode("", "")

        val mmkv = MMKV.defaultMMKV()
        var deviceId = mmkv.decodeString(KEY)

        if (deviceId.isNullOrBlank()) {
            val androidId = Settings.Secure.getString(contentResolver, StringDecoder.decode("", ""))
            deviceId = if (androidId.isNullOrBlank()
                || androidId == StringDecoder.decode("", "")
                || androidId == StringDecoder.decode("", "")
                || androidId == StringDecoder.decode("", "")
            ) UUID.randomUUID().toString() else androidId

            MMKV.defaultMMKV().encode(KEY, deviceId)
        }
        return deviceId
    }
}
