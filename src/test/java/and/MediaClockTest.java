/*
 * Checks the media clocks against a fake time source that reads the nowMs field, which each test
 * moves by hand. StandaloneClock must advance its position by elapsed real time multiplied by the
 * speed. CompositeClock must report the standalone clock while that clock is enabled, and the
 * delegate's position once it is disabled. CompositeClock must also copy the delegate's speed into
 * the standalone clock. The last test checks that the two lock probes ask the context for the
 * power service and then the wifi service.
 */
package and;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import player.PlaybackParameters;

@RunWith(RobolectricTestRunner.class)
public class MediaClockTest {
    /**
     * This is in milliseconds. The lambda time sources read it on every call, so changing the
     * field moves time.
     */
    private long nowMs = 1000L;

    @Test
    public void standaloneClockAdvancesAtThePlaybackSpeed() {
        StandaloneClock clock = new StandaloneClock(() -> nowMs);
        clock.started = true;
        clock.setPositionUs(5_000_000L);
        nowMs = 1500L;
        // The clock starts at 5,000,000 µs at 1000 ms. Another 500 ms at speed 1 adds 500,000 µs,
        // giving 5,500,000.
        assertEquals(5_500_000L, clock.getPositionUs());
        clock.setPlaybackParameters(new PlaybackParameters(2F));
        nowMs = 2000L;
        // Speed 2 from 1500 ms to 2000 ms adds 2 × 500,000 µs to 5,500,000, giving 6,500,000.
        // Without rebasing at the speed change, it would be 7,000,000, so setting the speed must
        // keep the span already played.
        assertEquals(6_500_000L, clock.getPositionUs());
    }

    @Test
    public void compositeClockTakesTheDelegatesSpeedAndPosition() {
        MediaClock rendererClock = new MediaClock() {
            @Override
            public PlaybackParameters getPlaybackParameters() {
                return new PlaybackParameters(1.5F);
            }

            @Override
            public void setPlaybackParameters(PlaybackParameters playbackParameters) {
            }

            @Override
            public long getPositionUs() {
                return 42L;
            }

            @Override
            public boolean hasSkippedSilence() {
                return true;
            }
        };
        CompositeClock clock = new CompositeClock(new CompositeClock.RendererHost() {
        }, () -> nowMs);
        // With no delegate and the standalone clock in use, the position is 0 because none has
        // been set.
        assertEquals(0L, clock.getPositionUs());
        clock.delegate = rendererClock;
        // Speed 2 is requested, but the standalone clock ends up at the delegate's 1.5, so the
        // delegate's value wins.
        clock.setPlaybackParameters(new PlaybackParameters(2F));
        assertEquals(1.5F, clock.standaloneClock.getPlaybackParameters().speed, 0F);
        clock.standaloneClockEnabled = false;
        // Once the standalone clock is disabled, the position comes from the delegate: 42.
        assertEquals(42L, clock.getPositionUs());
    }

    @Test
    public void lockHoldersLookUpThePowerAndWifiServices() {
        List<String> services = new ArrayList<>();
        // getApplicationContext returns the wrapper itself, so lookups made through the
        // application context are still logged.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public Object getSystemService(String name) {
                services.add(name);
                return super.getSystemService(name);
            }
        };
        new PowerManagerProbe(context);
        new WifiManagerProbe(context);
        // Exactly two lookups are expected, power first and then wifi.
        assertEquals(Arrays.asList(Context.POWER_SERVICE, Context.WIFI_SERVICE), services);
    }
}
