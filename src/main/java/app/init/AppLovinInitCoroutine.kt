/*
 * Sets the AppLovin mediation provider and starts SDK initialization with an SdkInitHandler
 * callback. Anything thrown during this setup is caught here and logged through AdLog rather than
 * rethrown.
 */
package app.init

import mideno.SdkInitHandler
import com.applovin.sdk.AppLovinSdk
import com.d.r.a.ardrawing.DRApplication
import logging.AdLog
import strings.StringDecoder

class AppLovinInitCoroutine(private val application: DRApplication) {

    operator fun invoke() {
        try {
            AppLovinSdk.getInstance(application).apply {
                mediationProvider = StringDecoder.decode("", "")
                initializeSdk(SdkInitHandler(4))
            }
        } catch (throwable: Throwable) {
            AdLog.logError(StringDecoder.decode("", ""), throwable)
        }
    }
}
