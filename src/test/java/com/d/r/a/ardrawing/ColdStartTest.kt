package com.d.r.a.ardrawing

import android.os.Looper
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

@RunWith(RobolectricTestRunner::class)
@Config(application = DRApplication::class)
class ColdStartTest {
    @Test
    fun coldStartReachesTheNextScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        println("screen: " + launch.get().javaClass.name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(app).nextStartedActivity
        println("screen: " + next?.component?.className)
        assertTrue(next.component?.className in listOf(GuideActivity::class.java.name, MainActivity::class.java.name))
        assertTrue(launch.get().isFinishing)
    }
}
