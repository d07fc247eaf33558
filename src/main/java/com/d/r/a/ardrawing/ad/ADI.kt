package com.d.r.a.ardrawing.ad

import androidx.annotation.Keep

@Keep
data class ADI(
    val iploh: String = "",
    val tabkk: String = "",
    val aiibk: String = "",
    val aigik: Long = 0,
    val popip: Int = 0
)
