package aw

import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

/**
 * Inserts a [android.util.Size] value into the mapping of this Bundle, replacing any existing
 * value for the given key. The value may be null.
 *
 * @param key A String key
 * @param value An [android.util.Size] object
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal fun Bundle.putSize(key: String, value: Size?) =
    putSize(key, value)

/**
 * Inserts a [android.util.SizeF] value into the mapping of this Bundle, replacing any existing
 * value for the given key. The value may be null.
 *
 * @param key A String key
 * @param value An [android.util.SizeF] object
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal fun Bundle.putSizeF(key: String, value: SizeF?) =
    putSizeF(key, value)
