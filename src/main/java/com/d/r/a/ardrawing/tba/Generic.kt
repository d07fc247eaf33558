/*
 * Builds a snapshot of device, locale, app and advertising identifiers from Build, Locale and
 * AnalyticsConfig, filled entirely through constructor defaults.
 */
package com.d.r.a.ardrawing.tba

import strings.StringDecoder
import android.os.Build
import androidx.annotation.Keep
import java.util.Locale
import java.util.UUID
import app.referrer.AnalyticsConfig

/**
 * Defaults are evaluated on each construction, so serbia holds that moment's epoch millis and
 * widgeon a fresh random UUID, while null lookups become empty strings.
 */
@Keep
data class Generic(
    val aug: String = Build.MODEL,

     val sept: String = AnalyticsConfig.deviceId ?: "",

    val pusey: String = Build.VERSION.RELEASE,

    val nauseate: String = AnalyticsConfig.adInfo?.id ?: "",

    val serbia: Long = System.currentTimeMillis(),

    val trusty: String = Build.MANUFACTURER,

     val horsedom: String = StringDecoder.decode("", ""),

     val alex: String = AnalyticsConfig.deviceId ?: "",

    val prance: String = Locale.getDefault().toString(),

    val appoint: String = AnalyticsConfig.telephonyManager?.simOperator ?: "",

    val widgeon: String = UUID.randomUUID().toString(),

    val  flesh : String = AnalyticsConfig.appVersion ?: "",

     val surah: String = StringDecoder.decode("", ""),
)
