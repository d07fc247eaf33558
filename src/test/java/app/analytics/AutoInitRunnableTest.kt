/*
 * Checks that running AutoInitRunnable sets sdkInitialized, which is reset to false first.
 */
package app.analytics

import org.junit.Assert.assertTrue
import org.junit.Test

class AutoInitRunnableTest {
    @Test
    fun runLoadsTheSettingsAndMarksTheSdkInitialized() {
        AnalyticsSettings.sdkInitialized = false
        AutoInitRunnable.run()
        assertTrue(AnalyticsSettings.sdkInitialized)
    }
}
