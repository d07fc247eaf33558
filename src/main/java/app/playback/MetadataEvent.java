/*
 * Carries a route and load data and hands both to each analytics listener's metadata callback.
 */
package app.playback;

public final class MetadataEvent implements util.ListenerSet.ResultCallback {
    /**
     * Holds the message route, which is passed first to onMetadata.
     */
    public final AnalyticsListener.MessageRoute listener;
    public final source.MediaLoadData payload;

    public MetadataEvent(AnalyticsListener.MessageRoute messageRoute, source.MediaLoadData loadData) {
        this.listener = messageRoute;
        this.payload = loadData;
    }

    @Override
    public final void onResult(Object obj) {
        ((AnalyticsListener) obj).onMetadata(this.listener, this.payload);
    }
}
