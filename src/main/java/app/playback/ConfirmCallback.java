/*
 * Delivers a position-discontinuity event with a stored reason code to each analytics listener it
 * is applied to.
 */
package app.playback;

import player.Player;

public final class ConfirmCallback implements util.ListenerSet.ResultCallback {

    public final int reason;

    public ConfirmCallback(int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, AnalyticsListener.MessageRoute messageRoute) {
        this.reason = i;
    }

    @Override // util.ListenerSet.ResultCallback
    public final void onResult(Object obj) {
        int i = this.reason;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Both overloads are invoked, the argument-free one first and then the one taking the
        // reason.
        analyticsListener.onPositionDiscontinuity();
        analyticsListener.onPositionDiscontinuity(i);
    }
}
