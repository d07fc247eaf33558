/*
 * Groups an integer push setting with two detail blocks, each built with NotifyConfigDetail's own
 * defaults.
 */
package com.d.r.a.ardrawing.notify

import androidx.annotation.Keep

@Keep
data class NotifyConfig(
    val ar_push: Int = 0,
    val ar_time: NotifyConfigDetail = NotifyConfigDetail(),
    val ar_unlock: NotifyConfigDetail = NotifyConfigDetail()
)
