/*
 * Signals a stop to each analytics listener it is applied to.
 */
package app.playback;

public final class StopEvent implements util.ListenerSet.ResultCallback {

    @Override
    public final void onResult(Object obj) {
        ((AnalyticsListener) obj).onStopped();
    }

    public StopEvent(AnalyticsListener.MessageRoute messageRoute, decoder.DecoderCounters counters) {
    }
}
