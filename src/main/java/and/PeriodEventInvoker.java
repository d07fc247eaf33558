package and;

public final class PeriodEventInvoker implements util.ListenerSet.ResultCallback {
  public final player.MediaItem periodInfo;
  public final int windowIndex;

  public PeriodEventInvoker(player.MediaItem periodInfo, int windowIndex) {
    this.periodInfo = periodInfo;
    this.windowIndex = windowIndex;
  }

  @Override
  public void invoke(Object listener) {
    ((player.Player.Listener) listener).onMediaItemTransition(periodInfo, windowIndex);
  }
}
