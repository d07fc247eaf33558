/*
 * Implementers override just the callbacks they need. onPositionDiscontinuity comes in two
 * overloads, one with a reason code and one without. Only onMetadata and onPlayerReleased are told
 * when and where the event happened, through a MessageRoute.
 */
package app.playback;

import androidx.media3.common.Timeline;

import source.MediaLoadData;
import source.MediaSource;

/** Hears a player's analytics events (Media3 AnalyticsListener); every callback does nothing unless overridden. */
public interface AnalyticsListener {

    /** When and where an event happened (Media3 AnalyticsListener.EventTime): the timeline, the window and the media period. */
    final class MessageRoute {
        public final Timeline timeline;
        public final int windowIndex;
        /**
         * This may be null, because MessageChannel.createRoute builds routes with an empty
         * timeline, window 0 and no period id.
         */
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public MessageRoute(Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }

    /**
     * The two overloads are separate defaults, so overriding one does not send calls from the
     * other to it.
     */
    default void onPositionDiscontinuity() {
    }

    default void onPositionDiscontinuity(int reason) {
    }

    default void onMetadata(MessageRoute eventTime, MediaLoadData mediaLoadData) {
    }

    default void onPlaylistUpdated() {
    }

    default void onStopped() {
    }

    default void onError() {
    }

    default void onDrmKeysLoaded() {
    }

    default void onDrmKeysRemoved() {
    }

    default void onInputFormatChanged() {
    }

    default void onInputFormatEvaluated() {
    }

    default void onFlagChanged() {
    }

    default void onLoadEvent() {
    }

    default void handleEvent() {
    }

    default void pause() {
    }

    default void close() {
    }

    default void stop() {
    }

    default void onPlayerReleased(MessageRoute eventTime) {
    }
}
