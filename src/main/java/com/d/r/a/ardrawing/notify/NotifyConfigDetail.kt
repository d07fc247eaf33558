/*
 * Holds timing values and a prefix for one notification kind; all three timing values default to
 * 30 and the prefix to empty.
 */
package com.d.r.a.ardrawing.notify

import androidx.annotation.Keep

@Keep
data class NotifyConfigDetail(
    val time_fir: Long = 30L,
    val time_ask: Long = 30L,
    val time_up: Long = 30L,

    val prefix:String = "",
)
