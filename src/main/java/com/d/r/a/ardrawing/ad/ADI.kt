/*
 * Holds one ad entry whose fields default to empty or zero and exposes read-only aliases over
 * them.
 */
package com.d.r.a.ardrawing.ad

import androidx.annotation.Keep

@Keep
data class ADI(
    val iploh: String = "",
    val tabkk: String = "",
    val aiibk: String = "",
    val aigik: Long = 0,
    val popip: Int = 0
) {
    val adUnitId get() = iploh
    val network get() = tabkk
    /**
     * Returns the same field as network.
     */
    val networkType get() = tabkk
    val placement get() = aiibk
    /**
     * Returns the same field as placement.
     */
    val placementType get() = aiibk
    val expirySeconds get() = aigik
}
