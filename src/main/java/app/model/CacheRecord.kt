/*
 * Serializable record of a key, value, expiry time and two flags, all defaulted.
 */
package app.model

import strings.StringDecoder
import java.io.Serializable

data class CacheRecord(
    val key: String = StringDecoder.decode("", ""),
    val value: String = "",
    val expiresAt: Long = 0L,
    val enabled: Boolean = false,
    val selected: Boolean = false
) : Serializable
