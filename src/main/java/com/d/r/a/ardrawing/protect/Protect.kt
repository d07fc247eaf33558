package com.d.r.a.ardrawing.protect

import androidx.annotation.Keep

/**
 * protection data
 */
@Keep
data class Protect(
    val ar_ref_ask: Int = 1
)
