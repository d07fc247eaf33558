/*
 * Listener callback that reports a media item transition with the stored item and the stored int,
 * passed as the transition's second argument.
 */
package and;

public final class PeriodEventInvoker implements util.ListenerSet.ResultCallback {
  public final androidx.media3.common.MediaItem periodInfo;
  public final int windowIndex;

  public PeriodEventInvoker(androidx.media3.common.MediaItem periodInfo, int windowIndex) {
    this.periodInfo = periodInfo;
    this.windowIndex = windowIndex;
  }

  @Override
  public void onResult(Object listener) {
    ((player.Player.Listener) listener).onMediaItemTransition(periodInfo, windowIndex);
  }
}
