package events

import android.os.Bundle
import app.referrer.AnalyticsConfig
import com.d.r.a.ardrawing.DRApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject

/** The app's analytics events (with at most one parameter): each goes to the own backend and to Firebase. */
object EventLogger {
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, key: String? = null, value: String? = null) {
        val params = JsonObject()
        val bundle = Bundle()
        // Without a key, both sinks get the event with no parameter. A null value is still sent
        // under its key.
        if (key != null) {
            params.addProperty(key, value)
            bundle.putString(key, value)
        }
        // The same name and parameter go to the own backend first.
        AnalyticsConfig.logEvent(name, params)
        FirebaseAnalytics.getInstance(DRApplication.instance).logEvent(bundle, name)
    }
}
