package com.d.r.a.ardrawing

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.d.r.a.ardrawing.activity.guide.GuideActivity
import com.d.r.a.ardrawing.activity.launch.LaunchActivity
import com.d.r.a.ardrawing.activity.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The part of the host that Robolectric leaves out: Android creates the manifest's providers as the process starts, and
 * androidx.startup's provider starts the process lifecycle (ProcessLifecycleOwner). AppInitializer keeps what it started
 * in a static that outlives a test's application, so that is cleared first. A test that calls this ends with its screens
 * stopped, as the next test's process starts from the background.
 */
fun startProcess() {
    // Cleared so that the provider below runs the initializers again for this test's application.
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // The authority has to match the provider's authority in the manifest.
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ar.canvas.painting.draw.androidx-startup")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class ColdStartTest {
    @Test
    fun coldStartReachesTheNextScreen() {
        val app = RuntimeEnvironment.getApplication()
        startProcess()
        // setup drives the splash through create, start and resume.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        println("screen: " + launch.get().javaClass.name)
        // Three seconds of looper time is enough for the splash to start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(app).nextStartedActivity
        println("screen: " + next?.component?.className)
        // Either screen is accepted as the next one.
        assertTrue(next.component?.className in listOf(GuideActivity::class.java.name, MainActivity::class.java.name))
        assertTrue(launch.get().isFinishing)
        // Ends with the splash stopped and destroyed, as startProcess requires of its callers.
        launch.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
