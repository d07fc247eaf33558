package source;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;

/**
 * The media a playlist entry plays (Media3 MediaSource): its item and its timeline. Until the media is
 * prepared the timeline is a placeholder, as in Media3: one dynamic, unseekable window of unknown duration.
 */
public class MediaSource {

    /** Makes the media source of a media item. */
    public interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);
    }

    public final MediaItem mediaItem;
    /**
     * Not final: the placeholder is replaced once the media is prepared.
     */
    public Timeline timeline;

    public MediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        // In order: unknown duration, not seekable, dynamic, not live, no manifest.
        this.timeline = new SinglePeriodTimeline(C.TIME_UNSET, false, true, false, null, mediaItem);
    }

    /** Names a media period: its period uid, the window sequence number and, for an ad, its place in the ad groups. */
    public static final class MediaPeriodId {
        public final Object periodUid;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;
        public final long windowSequenceNumber;
        public final int nextAdGroupIndex;

        public MediaPeriodId(Object periodUid) {
            // -1 stands for unset throughout: no sequence number, no ad, no next ad group.
            this(periodUid, -1L);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            this(periodUid, -1, -1, windowSequenceNumber, -1);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
            // Content period that lies before ad group nextAdGroupIndex.
            this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
            // Ad period: no next ad group.
            this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
        }

        /**
         * Private so that every period is built as either content or an ad.
         */
        private MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.windowSequenceNumber = windowSequenceNumber;
            this.nextAdGroupIndex = nextAdGroupIndex;
        }

        public boolean isAd() {
            // Only adGroupIndex decides; adIndexInAdGroup is not checked.
            return adGroupIndex != -1;
        }
    }
}
