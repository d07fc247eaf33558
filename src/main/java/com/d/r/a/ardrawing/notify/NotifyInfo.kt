/*
 * Pairs resource ids for a notification's title, description and image with the action it carries.
 */
package com.d.r.a.ardrawing.notify

import androidx.annotation.Keep
import notification.NotifyAction

@Keep
data class NotifyInfo(
    val descTextRes: Int,
    val titleTextRes: Int,
    val imgRes: Int,
    val action: NotifyAction
)
