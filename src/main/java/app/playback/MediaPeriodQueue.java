/*
 * Tracks period entries keyed by random ids and decides which entry is playing as playback events
 * arrive. findPeriodInfo looks up the entry matching a window index and an optional media period
 * id, or creates one. updatePeriodQueue creates entries for an event and notifies the listener
 * once when the playing entry first becomes active. updatePlayingPeriod switches the playing id,
 * or releases it when the timeline is empty. listener must be set before either update runs, since
 * updatePeriodQueue requires it to be non-null.
 */
package app.playback;

import androidx.media3.common.Timeline;

import androidx.annotation.Nullable;

import util.Util;

import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public final class MediaPeriodQueue {
    /**
     * Static, so every queue draws its ids from the one shared random source.
     */
    public static final RandomIdSupplier idSupplier = new RandomIdSupplier();
    public static final Random random = new Random();
    /**
     * Key of the playing entry in periodsById, or null when nothing is playing; lookups with null
     * find nothing.
     */
    @Nullable
    public String playingPeriodId;
    public PlaybackListener listener;

    /**
     * Scratch objects reused by timeline queries; each query overwrites their contents.
     */
    public final Timeline.Window window = new Timeline.Window();

    public final Timeline.Period period = new Timeline.Period();

    public final HashMap<String, PeriodInfo> periodsById = new HashMap<>();
    public Timeline timeline = Timeline.EMPTY;

    /**
     * Stays -1 until a closed entry is released, so the threshold previousEndPositionUs + 1 starts
     * at 0.
     */
    public long previousEndPositionUs = -1L;

    /**
     * Keeps the released entry's end unless it is -1 (open) and clears the playing id; the entry
     * itself stays in the map.
     */
    public final void releasePeriod(PeriodInfo periodInfo) {
        long j = periodInfo.endPositionUs;
        if (j != -1) {
            this.previousEndPositionUs = j;
        }
        this.playingPeriodId = null;
    }

    /**
     * Scans every entry, closes open entries that the event now passes, and picks the best match.
     * When nothing matches it creates and registers a new entry, so it never returns null.
     */
    public final PeriodInfo findPeriodInfo(int windowSequenceNumber, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId) {
        PeriodInfo periodInfo = null;
        long j = Long.MAX_VALUE;
        for (PeriodInfo periodInfo2 : this.periodsById.values()) {
            // An open entry in this window takes the event's sequence number once it is not behind the playing one
            if (periodInfo2.endPositionUs == -1 && windowSequenceNumber == periodInfo2.windowSequenceNumber && mediaPeriodId != null) {
                long mediaWindowSequenceNumber = mediaPeriodId.windowSequenceNumber;

                MediaPeriodQueue queue = this;
                PeriodInfo playingPeriod = queue.periodsById.get(queue.playingPeriodId);

                long playingPeriodEndTime;

                if (playingPeriod != null && playingPeriod.endPositionUs != -1) {
                    playingPeriodEndTime = playingPeriod.endPositionUs;
                } else {
                    // With no playing entry, or an open one, the threshold comes from the last
                    // release; for example, after releasing end 4, sequence 5 passes and 4 does
                    // not.
                    playingPeriodEndTime = queue.previousEndPositionUs + 1;
                }

                if (mediaWindowSequenceNumber >= playingPeriodEndTime) {
                    // Setting a real end value here marks the entry closed for every later
                    // comparison.
                    periodInfo2.endPositionUs = mediaPeriodId.windowSequenceNumber;
                }
            }

            boolean matches;
            if (mediaPeriodId == null) {
                // No media period: match by window index only
                matches = windowSequenceNumber == periodInfo2.windowSequenceNumber;
            } else {
                // Using media period-based addressing
                source.MediaSource.MediaPeriodId periodInfo2MediaPeriodId = periodInfo2.mediaPeriodId;

                if (periodInfo2MediaPeriodId == null) {
                    // A content entry never matches an ad period
                    matches = !mediaPeriodId.isAd() && mediaPeriodId.windowSequenceNumber == periodInfo2.endPositionUs;
                } else {
                    // Ad entries match only when the sequence number, ad group and ad index are
                    // all equal.
                    matches = mediaPeriodId.windowSequenceNumber == periodInfo2MediaPeriodId.windowSequenceNumber
                            && mediaPeriodId.adGroupIndex == periodInfo2MediaPeriodId.adGroupIndex
                            && mediaPeriodId.adIndexInAdGroup == periodInfo2MediaPeriodId.adIndexInAdGroup;
                }
            }

            if (matches) {
                // Prefer the entry with an open or the earliest end position
                long endPositionUs = periodInfo2.endPositionUs;
                // An open entry (-1) replaces any earlier pick, and a closed entry replaces a pick
                // that ends later. Because -1 is below every closed end, a closed entry never
                // displaces an open pick.
                if (endPositionUs == -1 || endPositionUs < j) {
                    periodInfo = periodInfo2;
                    j = endPositionUs;
                } else if (endPositionUs == j) {
                    // Same end position: take the later one when both are ad entries
                    int sdkInt = Util.SDK_INT;
                    if (periodInfo.mediaPeriodId != null && periodInfo2.mediaPeriodId != null) {
                        periodInfo = periodInfo2;
                    }
                }
            }
        }
        // The new entry's end comes from the media period's sequence number, or is -1 when there
        // is no media period.
        if (periodInfo == null) {
            String uid = (String) this.idSupplier.get();

            PeriodInfo firstPeriodInfo = new PeriodInfo(uid, windowSequenceNumber, mediaPeriodId);
            this.periodsById.put(uid, firstPeriodInfo);
            return firstPeriodInfo;
        }

        return periodInfo;
    }

    /**
     * On an empty timeline, releases the playing entry if one exists. Otherwise it makes the
     * event's entry the playing one, runs the queue update, and for ad events also registers an
     * entry for the period built without ad indices.
     */
    public final void updatePlayingPeriod(AnalyticsListener.MessageRoute messageRoute) {
        if (messageRoute.timeline.isEmpty()) {
            String str = this.playingPeriodId;
            if (str != null) {
                PeriodInfo periodInfo1 = this.periodsById.get(str);
                // getClass() throws when the playing id has no entry, so a stale id fails here.
                periodInfo1.getClass();
                releasePeriod(periodInfo1);
            }
            return;
        }

        // Captured before the playing id changes, so the ad branch can compare against the
        // previous entry.
        PeriodInfo oldPlayingInfo = this.periodsById.get(this.playingPeriodId);
        this.playingPeriodId = findPeriodInfo(messageRoute.windowIndex, messageRoute.mediaPeriodId).periodUid;
        updatePeriodQueue(messageRoute);
        source.MediaSource.MediaPeriodId mediaPeriodId = messageRoute.mediaPeriodId;
        if (mediaPeriodId != null && mediaPeriodId.isAd()) {
            if (oldPlayingInfo != null) {
                source.MediaSource.MediaPeriodId oldMediaPeriodId = oldPlayingInfo.mediaPeriodId;
                // Returns early when the previous entry is the same ad (same sequence, group and
                // index), which skips the extra lookup below.
                if (oldPlayingInfo.endPositionUs == mediaPeriodId.windowSequenceNumber && oldMediaPeriodId != null && oldMediaPeriodId.adGroupIndex == mediaPeriodId.adGroupIndex && oldMediaPeriodId.adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup) {
                    return;
                }
            }
            // Built from only the period uid and sequence number, with no ad indices.
            source.MediaSource.MediaPeriodId mediaPeriodId2 = new source.MediaSource.MediaPeriodId(messageRoute.mediaPeriodId.periodUid, messageRoute.mediaPeriodId.windowSequenceNumber);
            findPeriodInfo(messageRoute.windowIndex, mediaPeriodId2);

            PlaybackListener listener = this.listener;
            // getClass() here acts only as a null check on the listener.
            listener.getClass();
        }
    }

    /**
     * Synchronized on the queue. It returns early for an empty timeline, for a sequence below the
     * threshold, or while an open playing entry belongs to another window; otherwise it finds or
     * creates the entry and may notify.
     */
    public final synchronized void updatePeriodQueue(AnalyticsListener.MessageRoute messageRoute) {
        PlaybackListener listener = this.listener;
        Objects.requireNonNull(listener);
        if (messageRoute.timeline.isEmpty()) {
            return;
        }
        source.MediaSource.MediaPeriodId mediaPeriodId = messageRoute.mediaPeriodId;
        if (mediaPeriodId != null) {
            long j = mediaPeriodId.windowSequenceNumber;
            PeriodInfo periodInfo2 = this.periodsById.get(this.playingPeriodId);
            long endPositionUs;

            if (periodInfo2 != null && periodInfo2.endPositionUs != -1) {
                endPositionUs = periodInfo2.endPositionUs;
            } else {
                endPositionUs = this.previousEndPositionUs + 1;
            }

            // Example: if the playing entry closed at end 7, sequence 6 is ignored here while 7
            // and above carry on.
            if (j < endPositionUs) {
                return;
            }
            PeriodInfo periodInfo3 = this.periodsById.get(this.playingPeriodId);
            // An open playing entry in a different window blocks events for other windows until it
            // is closed.
            if (periodInfo3 != null && periodInfo3.endPositionUs == -1 && periodInfo3.windowSequenceNumber != messageRoute.windowIndex) {
                return;
            }
        }

        PeriodInfo periodInfo4 = findPeriodInfo(messageRoute.windowIndex, messageRoute.mediaPeriodId);

        // Fills only an empty playing slot; an existing playing id is kept even when the event is
        // for another entry.
        if (this.playingPeriodId == null) {
            this.playingPeriodId = periodInfo4.periodUid;
        }

        source.MediaSource.MediaPeriodId mediaPeriodId2 = messageRoute.mediaPeriodId;
        if (mediaPeriodId2 != null && mediaPeriodId2.isAd()) {
            // A second entry is looked up with an id built from the period uid, sequence number
            // and ad group index.
            source.MediaSource.MediaPeriodId mediaPeriodId3 = new source.MediaSource.MediaPeriodId(messageRoute.mediaPeriodId.periodUid, messageRoute.mediaPeriodId.windowSequenceNumber, messageRoute.mediaPeriodId.adGroupIndex);
            PeriodInfo findPeriodInfo = findPeriodInfo(messageRoute.windowIndex, mediaPeriodId3);
            // prepareCalled makes this block run at most once per entry.
            if (!findPeriodInfo.prepareCalled) {
                findPeriodInfo.prepareCalled = true;

                // Fills the shared period scratch object for the ad's period.
                messageRoute.timeline.getPeriodByUid(messageRoute.mediaPeriodId.periodUid, this.period);
                Math.max(0L, Util.usToMs(this.period.getAdGroupTimeUs(messageRoute.mediaPeriodId.adGroupIndex)) + Util.usToMs(this.period.positionInWindowUs));

                listener.getClass();
            }
        }

        if (!periodInfo4.prepareCalled) {
            periodInfo4.prepareCalled = true;
            listener.getClass();
        }

        // The notified flag limits onSessionActive to one call per entry, and only for the playing
        // entry; the listener must implement ActiveSessionListener or the cast throws.
        if (periodInfo4.periodUid.equals(this.playingPeriodId) && !periodInfo4.notified) {
            periodInfo4.notified = true;
            ((ActiveSessionListener) this.listener).onSessionActive(messageRoute, periodInfo4.periodUid);
        }
    }

    /**
     * An inner class, so it can reach the queue's scratch window and period.
     */
    public final class PeriodInfo {

        public final String periodUid;

        @Nullable
        public source.MediaSource.MediaPeriodId mediaPeriodId;
        /**
         * -1 means open; otherwise it holds a media period's windowSequenceNumber.
         */
        public long endPositionUs;
        /**
         * Compared against event window indexes; updateForTimeline remaps it, or sets it to -1
         * when the window is gone.
         */
        public int windowSequenceNumber;
        public boolean prepareCalled;
        public boolean notified;

        public PeriodInfo(String str, int i, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId) {
            this.periodUid = str;
            this.windowSequenceNumber = i;
            // Content and ad ids both set the end value, but only ad ids are stored, so a content
            // entry keeps a null mediaPeriodId.
            this.endPositionUs = mediaPeriodId == null ? -1 : mediaPeriodId.windowSequenceNumber;
            if (mediaPeriodId != null && mediaPeriodId.isAd()) {
                this.mediaPeriodId = mediaPeriodId;
            }
        }

        /**
         * Returns true when the event lies after this entry: a different window when there is no
         * media period, a sequence beyond the end, a later period, or a later ad. For content
         * events it also requires that any next ad group comes after this entry's group.
         */
        public final boolean canReuseFor(AnalyticsListener.MessageRoute messageRoute) {
            source.MediaSource.MediaPeriodId mediaPeriodId = messageRoute.mediaPeriodId;
            if (mediaPeriodId == null) {
                return this.windowSequenceNumber != messageRoute.windowIndex;
            }
            long j = this.endPositionUs;
            // An open entry is never passed by an event that carries a media period.
            if (j == -1) {
                return false;
            }
            if (mediaPeriodId.windowSequenceNumber > j) {
                return true;
            }
            if (this.mediaPeriodId == null) {
                return false;
            }

            int indexOfPeriod = messageRoute.timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
            int indexOfPeriod2 = messageRoute.timeline.getIndexOfPeriod(this.mediaPeriodId.periodUid);
            source.MediaSource.MediaPeriodId mediaPeriodId2 = messageRoute.mediaPeriodId;
            // An earlier sequence number or an earlier period index means the event is not after
            // this entry.
            if (mediaPeriodId2.windowSequenceNumber < this.mediaPeriodId.windowSequenceNumber || indexOfPeriod < indexOfPeriod2) {
                return false;
            }
            if (indexOfPeriod > indexOfPeriod2) {
                return true;
            }
            if (mediaPeriodId2.isAd()) {
                source.MediaSource.MediaPeriodId mediaPeriodId3 = messageRoute.mediaPeriodId;
                int i = mediaPeriodId3.adGroupIndex;
                int i2 = mediaPeriodId3.adIndexInAdGroup;
                source.MediaSource.MediaPeriodId mediaPeriodId4 = this.mediaPeriodId;
                int i3 = mediaPeriodId4.adGroupIndex;
                // Example: for an entry at group 1, ad 2, an event at group 2 gives true, group 1
                // ad 3 gives true, and group 1 ad 2 gives false.
                if (i > i3) {
                    return true;
                }
                if (i != i3 || i2 <= mediaPeriodId4.adIndexInAdGroup) {
                    return false;
                }
                return true;
            }
            int i4 = messageRoute.mediaPeriodId.nextAdGroupIndex;
            return i4 == -1 || i4 > this.mediaPeriodId.adGroupIndex;
        }

        /**
         * Moves the window index from timeline to timeline2 through the old window's first period
         * that still exists. An index beyond the old timeline is kept when timeline2 has that many
         * windows. Returns false, storing -1, when no window is found, and ad entries also need
         * their period in timeline2.
         */
        public final boolean updateForTimeline(Timeline timeline, Timeline timeline2) {
            int i = this.windowSequenceNumber;
            if (i < timeline.getWindowCount()) {

                timeline.getWindow(i, MediaPeriodQueue.this.window);
                int periodIndex = MediaPeriodQueue.this.window.firstPeriodIndex;
                while (true) {
                    Timeline.Window window = MediaPeriodQueue.this.window;
                    // The scan ran past the window's last period without a hit, so none of its
                    // periods survive.
                    if (periodIndex > window.lastPeriodIndex) {
                        i = -1;
                        break;
                    }
                    int indexOfPeriod = timeline2.getIndexOfPeriod(timeline.getUidOfPeriod(periodIndex));
                    if (indexOfPeriod != -1) {
                        // Adopts the window of the first surviving period, even if later periods
                        // moved elsewhere.
                        i = timeline2.getPeriod(indexOfPeriod, MediaPeriodQueue.this.period, false).windowIndex;
                        break;
                    }
                    periodIndex++;
                }
            } else if (i >= timeline2.getWindowCount()) {
                i = -1;
            }
            this.windowSequenceNumber = i;
            if (i == -1) {
                return false;
            }
            source.MediaSource.MediaPeriodId mediaPeriodId = this.mediaPeriodId;
            if (mediaPeriodId == null) {
                return true;
            }
            return timeline2.getIndexOfPeriod(mediaPeriodId.periodUid) != -1;
        }
    }
}
