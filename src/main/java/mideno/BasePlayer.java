/*
 * Implements the shared navigation and transport commands of a player on top of PlayerImpl. Every
 * method casts this to PlayerImpl, so only that subclass can extend it. The next and previous
 * commands work out a neighbouring window index from the current timeline, the repeat mode and the
 * shuffle flag. All seeks go through the abstract seekToInternal. setMediaSources replaces the
 * playlist in order: it rebuilds the holder snapshots and shuffle order, masks the playback info
 * against the new timeline, posts an update message to the internal player, and then publishes the
 * masked state.
 */
package mideno;

import and.MediaSourceList;
import and.PlaybackInfo;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import player.InternalPlayer;
import player.PlayerImpl;
import player.PlaylistTimeline;
import source.MediaSource;
import source.ShuffleOrder;
import util.Util;

import java.util.ArrayList;

public abstract class BasePlayer implements player.Player {
    /**
     * Scratch window filled by getWindow in isCurrentWindowDynamic, getDuration,
     * isCurrentWindowLive and isCurrentWindowSeekable. Those calls share it, so its contents
     * reflect only the latest query.
     */
    public final Timeline.Window window = new Timeline.Window();

    /**
     * Every seek in this class ends here. A position of C.TIME_UNSET asks for the window's default
     * position. Callers pass true only when they re-seek the current item to its default position.
     */
    public abstract void seekToInternal(int i, long j, boolean z);

    /**
     * Returns -1 for an empty timeline or when no window follows. For example, on the last window
     * with repeat off the timeline gives -1, while with repeat-all it wraps to the first window.
     */
    public final int getNextWindowIndex() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            return -1;
        }
        int currentIndex = player.getCurrentMediaItemIndex();
        player.verifyApplicationThread();
        int i = player.repeatMode;
        // repeat-one is stepped over like no repeat
        if (i == Player.REPEAT_MODE_ONE) {
            i = Player.REPEAT_MODE_OFF;
        }
        player.verifyApplicationThread();
        return currentTimeline.getNextWindowIndex(currentIndex, i, player.shuffleModeEnabled);
    }

    @Override
    public final void seekToNext() {
        // Does nothing on an empty timeline or while an ad plays. If a next window exists, it
        // seeks there at the default position. If the next index equals the current one, as when a
        // one-item playlist wraps under repeat-all, it restarts the current item instead. With no
        // next window, only a live dynamic window is re-seeked to its own default position.
        PlayerImpl player = (PlayerImpl) this;
        if (player.getCurrentTimeline().isEmpty() || player.isPlayingAd()) {
            return;
        }
        if (hasNextWindow()) {
            int nextWindowIndex = getNextWindowIndex();
            if (nextWindowIndex != -1) {
                if (nextWindowIndex == player.getCurrentMediaItemIndex()) {
                    seekToInternal(player.getCurrentMediaItemIndex(), C.TIME_UNSET, true);
                    return;
                } else {
                    seekToWindow(nextWindowIndex, 9);
                    return;
                }
            }
            return;
        }
        if (isCurrentWindowLive() && isCurrentWindowDynamic()) {
            seekToWindow(player.getCurrentMediaItemIndex(), 9);
        }
    }

    /**
     * Adds the offset j to the current position and clamps the result to the range from 0 to the
     * duration. During an ad the duration is that ad's, otherwise the content's. An unknown
     * duration leaves the upper end open. For example, position 2000 with j = -5000 gives -3000,
     * which becomes 0. Position 58000 with j = 15000 and duration 60000 gives 60000.
     */
    public final void seekToOffset(int i, long j) {
        PlayerImpl player = (PlayerImpl) this;
        long currentPosition = player.getCurrentPosition() + j;
        player.verifyApplicationThread();
        long duration;
        if (player.isPlayingAd()) {
            PlaybackInfo playbackInfo = player.playbackInfo;
            MediaSource.MediaPeriodId periodId = playbackInfo.periodId;
            // Fills player.period with the ad's period so the ad duration can be read from it.
            playbackInfo.timeline.getPeriodByUid(periodId.periodUid, player.period);
            duration = Util.usToMs(player.period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInAdGroup));
        } else {
            duration = player.getDuration();
        }
        if (duration != C.TIME_UNSET) {
            currentPosition = Math.min(currentPosition, duration);
        }
        seekToInternal(player.getCurrentMediaItemIndex(), Math.max(currentPosition, 0L), false);
    }

    @Override
    public final void seekToPrevious() {
        // Same guards as seekToNext.
        PlayerImpl player = (PlayerImpl) this;
        if (player.getCurrentTimeline().isEmpty() || player.isPlayingAd()) {
            return;
        }
        boolean hasPrevious = hasPreviousWindow();
        // For a window that is seekable or not live: within the first 3000 ms, with a previous
        // window present, it moves to that window. In every other case it restarts the current
        // item at 0. For example, at 2500 ms it moves back one window, and at 4000 ms it seeks to
        // 0.
        if (!isCurrentWindowLive() || isCurrentWindowSeekable()) {
            if (hasPrevious) {
                long currentPosition = player.getCurrentPosition();
                player.verifyApplicationThread();
                // early in the item, go to the previous one instead of restarting
                if (currentPosition <= 3000L) {
                    int previousWindowIndex = getPreviousWindowIndex();
                    if (previousWindowIndex == -1) {
                        return;
                    }
                    if (previousWindowIndex == player.getCurrentMediaItemIndex()) {
                        seekToInternal(player.getCurrentMediaItemIndex(), C.TIME_UNSET, true);
                        return;
                    } else {
                        seekToWindow(previousWindowIndex, 7);
                        return;
                    }
                }
            }
            // Reached when there is no previous window or playback is past 3000 ms.
            seekToInternal(player.getCurrentMediaItemIndex(), 0L, false);
            return;
        }
        // A live window that can't be seeked is never restarted; it can only move to a previous
        // window.
        if (hasPrevious) {
            int previousWindowIndex2 = getPreviousWindowIndex();
            if (previousWindowIndex2 != -1) {
                if (previousWindowIndex2 == player.getCurrentMediaItemIndex()) {
                    seekToInternal(player.getCurrentMediaItemIndex(), C.TIME_UNSET, true);
                } else {
                    seekToWindow(previousWindowIndex2, 7);
                }
            }
        }
    }

    /**
     * Seeks window i to its default position by passing C.TIME_UNSET.
     */
    public final void seekToWindow(int i, int i2) {
        seekToInternal(i, C.TIME_UNSET, false);
    }

    @Override
    public final void seekToDefaultPosition() {
        PlayerImpl player = (PlayerImpl) this;
        seekToWindow(player.getCurrentMediaItemIndex(), 4);
    }

    /**
     * Replaces the whole playlist with the single item. A MediaSource is built for each list entry
     * through the player's factory.
     */
    public final void setMediaSources(MediaItem mediaItem) {
        com.google.common.collect.ImmutableList items = com.google.common.collect.ImmutableList.of(mediaItem);
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        ArrayList mediaSources = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            mediaSources.add(player.mediaSourceFactory.createMediaSource((MediaItem) items.get(i)));
        }
        player.verifyApplicationThread();
        player.getCurrentWindowIndexInternal(player.playbackInfo);
        player.getCurrentPosition();
        // Counts this operation as pending before the update message below is posted.
        player.pendingOperationAcks++;
        // Removes every existing snapshot from the end backward, then removes the same count from
        // the shuffle order. This keeps the shuffle order length equal to the snapshot count.
        if (!player.mediaSourceHolderSnapshots.isEmpty()) {
            int size = player.mediaSourceHolderSnapshots.size();
            for (int i = size - 1; i >= 0; i--) {
                player.mediaSourceHolderSnapshots.remove(i);
            }
            player.shuffleOrder = player.shuffleOrder.cloneAndRemove(size);
        }
        ArrayList holders = new ArrayList<>();
        for (int i3 = 0; i3 < mediaSources.size(); i3++) {
            MediaSourceList.MediaSourceHolder holder = new MediaSourceList.MediaSourceHolder((MediaSource) mediaSources.get(i3), player.useLazyPreparation);
            holders.add(holder);
            // Inserting at offset 0 plus i3 puts the new holders at the start of the playlist in
            // their list order.
            player.mediaSourceHolderSnapshots.add(i3 + 0, new PlayerImpl.MediaSourceHolderSnapshot(holder.uid, holder.mediaSource));
        }
        // Grows the shuffle order by the number of new holders, so its length again matches the
        // snapshots.
        player.shuffleOrder = player.shuffleOrder.cloneAndInsert(holders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(player.mediaSourceHolderSnapshots, player.shuffleOrder);
        if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
            throw new IllegalSeekPositionException();
        }
        // The first window follows the shuffle order when shuffle is on, and is -1 for an empty
        // timeline.
        int firstWindowIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled);
        // Masks the playback info so that callers see the new timeline and position at once,
        // before the internal player handles the message.
        PlaybackInfo maskedInfo = player.maskTimelineAndPosition(player.playbackInfo, timeline, player.getPeriodPositionUsOrMaskWindowPosition(timeline, firstWindowIndex, C.TIME_UNSET));
        int i4 = maskedInfo.playbackState;
        // The state is left unchanged when there is no first window or the player is idle.
        // Otherwise it becomes ENDED if the index is outside the timeline, and BUFFERING if not.
        // For example, one item with first window 0 and state READY becomes BUFFERING.
        if (firstWindowIndex != -1 && i4 != Player.STATE_IDLE) {
            if (timeline.isEmpty() || firstWindowIndex >= timeline.windowCount) {
                i4 = Player.STATE_ENDED;
            } else {
                i4 = Player.STATE_BUFFERING;
            }
        }
        PlaybackInfo newInfo = maskedInfo.copyWithPlaybackState(i4);
        InternalPlayer internalPlayer = player.internalPlayer;
        // C.TIME_UNSET stays unset through the conversion, which asks for the default start
        // position.
        long startPositionUs = Util.msToUs(C.TIME_UNSET);
        ShuffleOrder shuffleOrder = player.shuffleOrder;
        // Posts message 17 with the holders, shuffle order, first window and start position to the
        // internal player's handler, which processes it asynchronously.
        internalPlayer.handler.obtainMessage(17, new InternalPlayer.MediaSourceListUpdateMessage(holders, shuffleOrder, firstWindowIndex, startPositionUs)).sendToTarget();
        // Publishes the masked info. The fourth argument is true only when the period uid changes
        // and the previous timeline was not empty.
        player.updatePlaybackInfo(newInfo, 0, 1, (player.playbackInfo.periodId.periodUid.equals(newInfo.periodId.periodUid) || player.playbackInfo.timeline.isEmpty()) ? false : true, 4, player.getCurrentPositionUsInternal(newInfo), -1, false);
    }

    @Override
    public final void seekTo(long j) {
        seekToInternal(((PlayerImpl) this).getCurrentMediaItemIndex(), j, false);
    }

    @Override
    public final boolean isCurrentWindowDynamic() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(player.getCurrentMediaItemIndex(), this.window).isDynamic;
    }

    @Override
    public final boolean isCommandAvailable(int i) {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        return player.availableCommands.flags.keys.get(i);
    }

    @Override
    public final long getDuration() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        return currentTimeline.isEmpty() ? C.TIME_UNSET : Util.usToMs(currentTimeline.getWindow(player.getCurrentMediaItemIndex(), this.window).durationUs);
    }

    @Override
    public final boolean isCurrentWindowLive() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(player.getCurrentMediaItemIndex(), this.window).isLive();
    }

    @Override
    public final boolean hasNextWindow() {
        return getNextWindowIndex() != -1;
    }

    @Override
    public final boolean hasPreviousWindow() {
        return getPreviousWindowIndex() != -1;
    }

    @Override
    public final boolean isPlaying() {
        PlayerImpl player = (PlayerImpl) this;
        return player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == 0;
    }

    @Override
    public final void pause() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        player.updatePlayWhenReady(player.audioFocusManager.updateAudioFocus(player.getPlaybackState(), false), 1, false);
    }

    @Override
    public final void play() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        int playerCommand = player.audioFocusManager.updateAudioFocus(player.getPlaybackState(), true);
        player.updatePlayWhenReady(playerCommand, playerCommand != 1 ? 2 : 1, true);
    }

    @Override
    public final void seekBack() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        seekToOffset(11, -player.seekBackIncrementMs);
    }

    @Override
    public final void seekForward() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        seekToOffset(12, player.seekForwardIncrementMs);
    }

    @Override
    public final boolean isCurrentWindowSeekable() {
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(player.getCurrentMediaItemIndex(), this.window).isSeekable;
    }

    @Override
    public final void seekTo(int i, long j) {
        seekToInternal(i, j, false);
    }

    public final int getPreviousWindowIndex() {
        // Mirrors getNextWindowIndex but walks backward. For example, on the first window with
        // repeat-all it wraps to the last window.
        PlayerImpl player = (PlayerImpl) this;
        Timeline currentTimeline = player.getCurrentTimeline();
        if (currentTimeline.isEmpty()) {
            return -1;
        }
        int currentIndex = player.getCurrentMediaItemIndex();
        player.verifyApplicationThread();
        int i = player.repeatMode;
        // repeat-one is stepped over like no repeat
        if (i == Player.REPEAT_MODE_ONE) {
            i = Player.REPEAT_MODE_OFF;
        }
        player.verifyApplicationThread();
        return currentTimeline.getPreviousWindowIndex(currentIndex, i, player.shuffleModeEnabled);
    }
}
