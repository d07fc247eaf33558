/*
 * Loads rules from the fetched app settings for the current application id and hands them to
 * MetadataRule's loader. The whole method is wrapped at two levels by CrashShieldHandler, so a
 * failure is reported and disables the object instead of reaching the caller.
 */
package app.analytics

import com.facebook.internal.FetchedAppSettingsManager
import crashshield.CrashShieldHandler
import org.json.JSONException
import org.json.JSONObject
import sdk.SdkEnvironment

object AnalyticsSettings {
    @JvmField
    var sdkInitialized: Boolean = false

    @JvmStatic
    fun loadSettings(analyticsSettings: AnalyticsSettings) {
        if (CrashShieldHandler.isObjectCrashing(AnalyticsSettings::class.java)) {
            return
        }
        try {
            if (!CrashShieldHandler.isObjectCrashing(analyticsSettings)) {
                try {
                    val settings = FetchedAppSettingsManager.queryAppSettings(SdkEnvironment.getApplicationId(), false)
                    // A null settings object or a null rule string leaves the existing rules
                    // untouched.
                    if (settings != null) {
                        val rawSettings = settings.rawAamRules
                        if (rawSettings != null) {
                            try {
                                // Clearing before parsing makes a successful load replace the
                                // earlier rule names rather than add to them; if parsing then
                                // throws JSONException, the set may be left empty or partly
                                // filled.
                                MetadataRule.ruleNames().clear()
                                MetadataRule.Loader.parse(JSONObject(rawSettings))
                            } catch (e: JSONException) {
                                // Malformed settings are ignored
                            }
                        }
                    }
                } catch (th: Throwable) {
                    // The inner catch reports against the passed instance, the outer one against
                    // the class.
                    CrashShieldHandler.handleThrowable(analyticsSettings, th)
                }
            }
        } catch (th2: Throwable) {
            CrashShieldHandler.handleThrowable(AnalyticsSettings::class.java, th2)
        }
    }
}
