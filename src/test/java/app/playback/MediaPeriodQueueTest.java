/*
 * Drives MediaPeriodQueue over a two-window playlist timeline, and its listener records each
 * session id reported active. The tests show three behaviours: updatePeriodQueue makes a session
 * active only while nothing is playing; updatePlayingPeriod moves activity to a new session; and
 * an empty timeline clears the playing period, after which queueing window 0 again does not bring
 * it back.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import and.ReportProvider;
import player.PlayerImpl;
import player.PlaylistTimeline;
import source.MediaSource;
import source.ShuffleOrder;

@RunWith(RobolectricTestRunner.class)
public class MediaPeriodQueueTest {
    private final List<String> activeSessions = new ArrayList<>();
    private final MediaPeriodQueue queue = new MediaPeriodQueue();
    /**
     * Two holders with empty media items and a two-entry default shuffle order give a timeline
     * with windows 0 and 1.
     */
    private final Timeline timeline = new PlaylistTimeline(Arrays.<ReportProvider>asList(
            new PlayerImpl.MediaSourceHolderSnapshot(new Object(), new MediaSource(MediaItem.EMPTY)),
            new PlayerImpl.MediaSourceHolderSnapshot(new Object(), new MediaSource(MediaItem.EMPTY))),
            new ShuffleOrder(new DefaultShuffleOrder(2)));

    {
        // This is set in an instance initializer so that each test's queue reports to that test's
        // own list.
        queue.listener = (ActiveSessionListener) (eventTime, sessionId) -> activeSessions.add(sessionId);
    }

    /**
     * The period id takes the uid of the window's period and the window index as its second value.
     */
    private AnalyticsListener.MessageRoute route(int windowIndex) {
        return new AnalyticsListener.MessageRoute(timeline, windowIndex,
                new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(windowIndex), windowIndex));
    }

    @Test
    public void theSessionOfThePlayingPeriodBecomesActiveOnce() {
        queue.updatePeriodQueue(route(0));
        queue.updatePeriodQueue(route(0));
        queue.updatePeriodQueue(route(1));
        // Repeating window 0 and then queueing window 1 still leaves one active session, the one
        // the queue now treats as playing.
        assertEquals(1, activeSessions.size());
        assertEquals(activeSessions.get(0), queue.playingPeriodId);
        // Moving playback to window 1 activates a second, different session.
        queue.updatePlayingPeriod(route(1));
        assertEquals(2, activeSessions.size());
        assertNotEquals(activeSessions.get(0), activeSessions.get(1));
    }

    @Test
    public void anEmptyTimelineEndsThePlayingSessionAndEarlierPeriodsAreIgnored() {
        queue.updatePeriodQueue(route(0));
        // An empty timeline with no period id clears playingPeriodId.
        queue.updatePlayingPeriod(new AnalyticsListener.MessageRoute(Timeline.EMPTY, 0, null));
        assertNull(queue.playingPeriodId);
        queue.updatePeriodQueue(route(0));
        assertNull(queue.playingPeriodId);
        // Queueing window 0 again starts nothing, so the count stays at 1.
        assertEquals(1, activeSessions.size());
    }
}
