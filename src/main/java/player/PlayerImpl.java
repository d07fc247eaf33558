package player;

import android.os.Looper;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ShuffleOrder.DefaultShuffleOrder;

import java.util.ArrayList;

import and.PlaybackInfo;
import and.ReportProvider;
import mideno.BasePlayer;
import mideno.SparseKeySet;
import source.MediaSource;
import source.ShuffleOrder;
import util.Util;

/**
 * The player behind {@link BasePlayer} (Media3 ExoPlayerImpl), a plain stand-in: it keeps the playlist, the
 * playing position, the play-when-ready flag and the settings the controls read, and seeks at once, as there is
 * no playback thread that loads media.
 */
public final class PlayerImpl extends BasePlayer {
    /**
     * This is the player itself, so code written against Player reaches the same object.
     */
    public final Player controller = this;
    /**
     * One shared Period that each lookup fills in; read it before the next lookup overwrites it.
     */
    public final Timeline.Period period = new Timeline.Period();
    public final InternalPlayer internalPlayer;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public final ArrayList<ReportProvider> mediaSourceHolderSnapshots = new ArrayList<>();
    public MediaSource.Factory mediaSourceFactory = MediaSource::new;
    /**
     * Starts as a shuffle order of length 0, matching the empty playlist.
     */
    public ShuffleOrder shuffleOrder = new ShuffleOrder(new DefaultShuffleOrder(0));
    /**
     * Starts on an empty timeline with a fresh placeholder period, at position 0 and not loading.
     */
    public PlaybackInfo playbackInfo = new PlaybackInfo(Timeline.EMPTY, new MediaSource.MediaPeriodId(new Object()), 0L, 1, false);
    public Player.Commands availableCommands;
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public boolean useLazyPreparation = true;
    public long seekBackIncrementMs = C.DEFAULT_SEEK_BACK_INCREMENT_MS;
    public long seekForwardIncrementMs = C.DEFAULT_SEEK_FORWARD_INCREMENT_MS;
    /**
     * seekToInternal adds one for each seek it accepts; nothing in this class lowers it.
     */
    public int pendingOperationAcks;
    public boolean playWhenReady;
    public int playbackSuppressionReason;
    /**
     * Index and position of a seek made while the timeline is empty, kept until there are windows;
     * the index and position getters read them back then.
     */
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;

    public PlayerImpl(Looper looper) {
        internalPlayer = new InternalPlayer(looper);
        SparseKeySet.Builder commands = new SparseKeySet.Builder();
        // play/pause, the seeks BasePlayer carries out and setting the media item
        for (int command : new int[] {1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 31}) {
            commands.add(command);
        }
        availableCommands = new Player.Commands(commands.build());
    }

    /** One playlist entry as the player sees it: its uid and its source's timeline (Media3 MediaSourceHolderSnapshot). */
    public static final class MediaSourceHolderSnapshot implements ReportProvider {
        public final Object uid;
        public final MediaSource mediaSource;

        public MediaSourceHolderSnapshot(Object uid, MediaSource mediaSource) {
            this.uid = uid;
            this.mediaSource = mediaSource;
        }

        @Override
        public Timeline getTimeline() {
            return mediaSource.timeline;
        }

        @Override
        public Object getKey() {
            // The uid is the key PlaylistTimeline looks entries up by, so it must differ between
            // entries.
            return uid;
        }
    }

    /**
     * Decides whether the player may play (Media3 AudioFocusManager). No audio attributes are set, so focus is
     * not requested: it answers 1 (play when ready) when asked to play and -1 (do not play) otherwise.
     */
    public static final class AudioFocusManager {
        public int updateAudioFocus(int playbackState, boolean playWhenReady) {
            return playWhenReady ? 1 : -1;
        }
    }

    /**
     * Throws unless called on the looper the player was built with; every seek goes through this
     * check.
     */
    public void verifyApplicationThread() {
        // Loopers are compared by identity; a thread without a looper gets null here and fails
        // too.
        if (Looper.myLooper() != internalPlayer.handler.getLooper()) {
            throw new IllegalStateException();
        }
    }

    public Timeline getCurrentTimeline() {
        return playbackInfo.timeline;
    }

    public int getCurrentMediaItemIndex() {
        int index = getCurrentWindowIndexInternal(playbackInfo);
        // C.INDEX_UNSET is reported as index 0.
        return index == C.INDEX_UNSET ? 0 : index;
    }

    public int getCurrentWindowIndexInternal(PlaybackInfo info) {
        // An empty timeline has no period to look up, so the index kept by the last seek is
        // returned.
        if (info.timeline.isEmpty()) {
            return maskingWindowIndex;
        }
        // Fills the shared period; the period uid must be in the timeline.
        return info.timeline.getPeriodByUid(info.periodId.periodUid, period).windowIndex;
    }

    public long getCurrentPosition() {
        // Microseconds to milliseconds, e.g. 2_500_000 µs gives 2500 ms.
        return Util.usToMs(getCurrentPositionUsInternal(playbackInfo));
    }

    public long getCurrentPositionUsInternal(PlaybackInfo info) {
        if (info.timeline.isEmpty()) {
            // Empty timeline: the masked position in ms, e.g. 1500 ms gives 1_500_000 µs.
            return Util.msToUs(maskingWindowPositionMs);
        }
        info.timeline.getPeriodByUid(info.periodId.periodUid, period);
        // Position in the period plus the period's offset in its window gives the window position,
        // e.g. 2_000_000 + 500_000 = 2_500_000 µs.
        return info.positionUs + period.getPositionInWindowUs();
    }

    public boolean isPlayingAd() {
        return playbackInfo.periodId.isAd();
    }

    public int getPlaybackState() {
        return playbackInfo.playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackSuppressionReason() {
        return playbackSuppressionReason;
    }

    /** Plays only when asked to and the command allows it; a command other than 1 while playing is a transient focus loss (reason 1). */
    public void updatePlayWhenReady(int playerCommand, int playWhenReadyChangeReason, boolean playWhenReady) {
        // E.g. asked to play with command 0: plays, reason 1; with command 1: plays, reason 0;
        // with command -1: does not play, reason 0.
        this.playWhenReady = playWhenReady && playerCommand != -1;
        this.playbackSuppressionReason = this.playWhenReady && playerCommand != 1 ? 1 : 0;
    }

    /** Seeks at once: the item index must be in the playlist (when there is one); an unset position is the item's default position. */
    @Override
    public void seekToInternal(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        // Runs before any state changes, so a call from the wrong thread leaves everything as it
        // was.
        verifyApplicationThread();
        Timeline timeline = playbackInfo.timeline;
        // An out-of-range index leaves the seek out entirely: no ack is counted and the position
        // stays. On an empty timeline any non-negative index is accepted and kept aside.
        if (mediaItemIndex < 0 || (!timeline.isEmpty() && mediaItemIndex >= timeline.getWindowCount())) {
            return;
        }
        // Counted only for seeks that pass the range check.
        pendingOperationAcks++;
        // The timeline stays the same; only the period and the position move.
        playbackInfo = maskTimelineAndPosition(playbackInfo, timeline, getPeriodPositionUsOrMaskWindowPosition(timeline, mediaItemIndex, positionMs));
    }

    /** The info with the new timeline and the given period position, or the empty-timeline placeholder period when there is none. */
    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, Timeline timeline, @Nullable Pair<Object, Long> periodPositionUs) {
        // With no target period, a fresh placeholder id at position 0 is used; playback state and
        // the loading flag carry over.
        if (timeline.isEmpty() || periodPositionUs == null) {
            return new PlaybackInfo(timeline, new MediaSource.MediaPeriodId(new Object()), 0L, info.playbackState, info.isLoading);
        }
        // The pair holds the period uid first and the position in that period, in microseconds,
        // second.
        return new PlaybackInfo(timeline, new MediaSource.MediaPeriodId(periodPositionUs.first), periodPositionUs.second, info.playbackState, info.isLoading);
    }

    /** The period and position of a window position; on an empty timeline the window position is kept aside and null returned. */
    @Nullable
    public Pair<Object, Long> getPeriodPositionUsOrMaskWindowPosition(Timeline timeline, int windowIndex, long windowPositionMs) {
        if (timeline.isEmpty()) {
            maskingWindowIndex = windowIndex;
            // C.TIME_UNSET asks for the default position, taken as 0 while there is nothing to
            // play.
            maskingWindowPositionMs = windowPositionMs == C.TIME_UNSET ? 0 : windowPositionMs;
            return null;
        }
        // An unset or past-the-end index falls back to the first window (first in the shuffle
        // order when shuffling), at its default position.
        if (windowIndex == C.INDEX_UNSET || windowIndex >= timeline.getWindowCount()) {
            windowIndex = timeline.getFirstWindowIndex(shuffleModeEnabled);
            // Fills the shared window, then takes its default position.
            windowPositionMs = timeline.getWindow(windowIndex, window).getDefaultPositionMs();
        }
        // Converts ms to µs; C.TIME_UNSET stays unset, so the timeline uses the window's default
        // position.
        return timeline.getPeriodPositionUs(window, period, windowIndex, Util.msToUs(windowPositionMs));
    }

    /** Takes the new playback info; the stand-in has no listeners to tell about the change. */
    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        // Only the info is stored; the other arguments have no effect here.
        this.playbackInfo = info;
    }
}
