package app.playback;

import androidx.media3.common.Timeline;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Sends analytics events to its listeners (Media3 DefaultAnalyticsCollector, the members called). */
public final class MessageChannel {
    public final Dispatcher dispatcher = new Dispatcher();

    public AnalyticsListener.MessageRoute createRoute() {
        // Always the same empty position, so listeners must not read a real timeline or period
        // from it.
        return new AnalyticsListener.MessageRoute(Timeline.EMPTY, 0, null);
    }

    /** Queues an event; the dispatcher hands it to the listeners when started. */
    public void deliver(AnalyticsListener.MessageRoute route, int eventFlag, util.ListenerSet.ResultCallback event) {
        // route and eventFlag are not kept; nothing reaches listeners until dispatcher.start()
        // runs.
        dispatcher.queue.add(event);
    }

    /** The listeners and the queued events (Media3 ListenerSet); start() sends the queue. */
    public static final class Dispatcher {
        public final List<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();
        final ArrayDeque<util.ListenerSet.ResultCallback> queue = new ArrayDeque<>();

        public void start() {
            util.ListenerSet.ResultCallback event;
            // Drains the whole queue: each event goes to every listener in list order, and events
            // queued meanwhile go out in the same pass.
            while ((event = queue.poll()) != null) {
                for (AnalyticsListener listener : listeners) {
                    event.onResult(listener);
                }
            }
        }
    }
}
