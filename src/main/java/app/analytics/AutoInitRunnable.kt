package app.analytics

import com.facebook.internal.aa_2
import crashshield.CrashShieldHandler
import sdk.SdkEnvironment

object AutoInitRunnable : Runnable {
    override fun run() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val applicationContext = SdkEnvironment.getApplicationContext()
            val fetchAppSettings = aa_2.aa_3.aa(applicationContext)
            if (fetchAppSettings == null || !fetchAppSettings.gggnii) {
                AnalyticsSettings.loadSettings(AnalyticsSettings)
                if (!CrashShieldHandler.isObjectCrashing(AnalyticsSettings::class.java)) {
                    try {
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
