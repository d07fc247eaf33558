/*
 * Drives a player's transport controls against a playlist set straight into its fields, then
 * checks the item index, position or playback state after each call. Playback states and repeat
 * modes use Media3's integer codes: state 1 idle, 2 buffering, 3 ready; repeat 0 off, 1 one, 2
 * all.
 */
package mideno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import and.PlaybackInfo;
import player.PlayerImpl;
import player.PlaylistTimeline;
import source.MediaSource;
import source.ShuffleOrder;

@RunWith(RobolectricTestRunner.class)
public class BasePlayerTest {
    /** A ready player on a playlist of three seekable 10 s items, played in the shuffle order 0, 2, 1. */
    private static PlayerImpl playerWithThreeItems() {
        PlayerImpl player = new PlayerImpl(Looper.getMainLooper());
        for (int i = 0; i < 3; i++) {
            MediaSource source = new MediaSource(MediaItem.EMPTY);
            // Duration is in microseconds, so 10_000_000 is 10 s; the first flag makes the item
            // seekable, which the seek tests rely on.
            source.timeline = new SinglePeriodTimeline(10_000_000L, true, false, false, null, MediaItem.EMPTY);
            player.mediaSourceHolderSnapshots.add(new PlayerImpl.MediaSourceHolderSnapshot(new Object(), source));
        }
        // A fixed order keeps shuffle results deterministic: in it, the item after 0 is 2.
        player.shuffleOrder = new ShuffleOrder(new DefaultShuffleOrder(new int[] {0, 2, 1}, 0));
        // Built only after the snapshots and shuffle order are set, since the timeline is made
        // from both.
        Timeline timeline = new PlaylistTimeline(player.mediaSourceHolderSnapshots, player.shuffleOrder);
        // Starts on period 0 at position 0 in state 3, ready.
        player.playbackInfo = new PlaybackInfo(timeline, new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(0)), 0L, 3, false);
        return player;
    }

    @Test
    public void playAndPauseSetWhetherItPlays() {
        PlayerImpl player = playerWithThreeItems();
        player.play();
        assertTrue(player.isPlaying());
        player.pause();
        assertFalse(player.isPlaying());
    }

    @Test
    public void setMediaSourcesReplacesThePlaylist() {
        PlayerImpl player = new PlayerImpl(Looper.getMainLooper());
        player.setMediaSources(MediaItem.fromUri("file:///first.mp4"));
        assertEquals(1, player.getPlaybackState());
        // Forcing ready shows that replacing the playlist on a ready player drops it to buffering,
        // 2, whereas the first call on a new player left it idle.
        player.playbackInfo = player.playbackInfo.copyWithPlaybackState(3);
        MediaItem second = MediaItem.fromUri("file:///second.mp4");
        player.setMediaSources(second);
        Timeline timeline = player.getCurrentTimeline();
        assertEquals(1, timeline.getWindowCount());
        assertSame(second, timeline.getWindow(0, new Timeline.Window()).mediaItem);
        assertEquals(0, player.getCurrentMediaItemIndex());
        assertEquals(2, player.getPlaybackState());
    }

    @Test
    public void seekToNextStepsOverRepeatOneAndFollowsShuffle() {
        PlayerImpl player = playerWithThreeItems();
        player.seekTo(2, 0L);
        player.repeatMode = 1;
        // Index 2 is last in playlist order, so next under repeat one leaves it at 2, while repeat
        // all then wraps to 0.
        player.seekToNext();
        assertEquals(2, player.getCurrentMediaItemIndex());
        player.repeatMode = 2;
        player.seekToNext();
        assertEquals(0, player.getCurrentMediaItemIndex());
        player.repeatMode = 0;
        player.shuffleModeEnabled = true;
        // With repeat off and shuffle on, next follows 0, 2, 1, so from 0 it lands on 2 rather
        // than 1.
        player.seekToNext();
        assertEquals(2, player.getCurrentMediaItemIndex());
    }

    @Test
    public void seekToPreviousRestartsAnItemPastThreeSeconds() {
        PlayerImpl player = playerWithThreeItems();
        player.seekTo(1, 5000L);
        // At 5000 ms, past 3 s, previous restarts item 1 at 0; at 2000 ms it moves to item 0
        // instead.
        player.seekToPrevious();
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals(0L, player.getCurrentPosition());
        player.seekTo(2000L);
        player.seekToPrevious();
        assertEquals(0, player.getCurrentMediaItemIndex());
    }

    @Test
    public void seekForwardAndBackStayWithinTheItem() {
        PlayerImpl player = playerWithThreeItems();
        player.seekTo(8000L);
        player.seekForward();
        // clamped to the 10 s duration, which the timeline places on the item's last microsecond
        assertEquals(9_999L, player.getCurrentPosition());
        player.seekTo(3000L);
        // From 3000 ms the step back reaches the start or beyond, and the position is floored at
        // 0.
        player.seekBack();
        assertEquals(0L, player.getCurrentPosition());
    }
}
