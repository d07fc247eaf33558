/*
 * Casts the listener it receives to AnalyticsListener and hands it the route given at
 * construction; any other listener type throws ClassCastException.
 */
package messaging;

import app.playback.AnalyticsListener;

/** Tells a listener the player was released. */
public final class MessageDeliveryTask implements util.ListenerSet.ResultCallback {
    public final AnalyticsListener.MessageRoute route;

    public MessageDeliveryTask(AnalyticsListener.MessageRoute route) {
        this.route = route;
    }

    @Override
    public void onResult(Object listener) {
        ((AnalyticsListener) listener).onPlayerReleased(route);
    }
}
