package aw

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi

/**
 * Inserts an [IBinder] into the mapping of this Bundle, replacing
 * any existing value for the given key.
 *
 * @param key a String
 * @param value an IBinder object, or null
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
internal fun Bundle.putBinder(key: String, value: IBinder?) =
    putBinder(key, value)
