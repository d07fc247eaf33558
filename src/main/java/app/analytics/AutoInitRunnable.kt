/*
 * Loads analytics settings only when attribution identifiers are unavailable or tracking is not
 * limited, then marks AnalyticsSettings as initialized. Each stage first asks CrashShieldHandler
 * whether its object is crashing and is skipped if so.
 */
package app.analytics

import com.facebook.internal.AttributionIdentifiers
import crashshield.CrashShieldHandler
import sdk.SdkEnvironment

object AutoInitRunnable : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val applicationContext = SdkEnvironment.getApplicationContext()
            val fetchAppSettings = AttributionIdentifiers.getAttributionIdentifiers(applicationContext)
            // A null result is treated as not limited, so settings still load when identifiers
            // cannot be read.
            if (fetchAppSettings == null || !fetchAppSettings.isTrackingLimited) {
                AnalyticsSettings.loadSettings(AnalyticsSettings)
                if (!CrashShieldHandler.isObjectCrashing(AnalyticsSettings::class.java)) {
                    try {
                        // Set even if loadSettings returned early, because it reports errors to
                        // CrashShieldHandler instead of throwing them.
                        AnalyticsSettings.sdkInitialized = true
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(AnalyticsSettings::class.java, th)
                    }
                }
            }
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(this, th)
        }
    }
}
