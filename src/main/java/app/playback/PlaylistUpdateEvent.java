/*
 * Signals a playlist update to each analytics listener it is applied to, keeping the supplied list
 * in playlist1.
 */
package app.playback;

import java.util.List;

public final class PlaylistUpdateEvent implements util.ListenerSet.ResultCallback {

    public final List playlist1;

    public PlaylistUpdateEvent(AnalyticsListener.MessageRoute messageRoute, List messageRouteList) {
        this.playlist1 = messageRouteList;
    }

    @Override // util.ListenerSet.ResultCallback
    public final void onResult(Object obj) {
        ((AnalyticsListener) obj).onPlaylistUpdated();
    }
}
