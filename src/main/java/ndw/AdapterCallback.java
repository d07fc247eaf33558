package ndw;

public final class AdapterCallback implements util.ListenerRegistry.IterationCallback {
  public final Object target;

  public AdapterCallback(Object paramObject)
  {
    this.target = paramObject;
  }

  @Override
  public final void onIterationFinished(Object paramObject, mideno.SparseKeySet paramSparseKeySet)
  {
    common.PlaybackSession localSession = (common.PlaybackSession)this.target;
    player.PlaybackController.EventListener localListener = (player.PlaybackController.EventListener)paramObject;
    player.PlaybackController localController = localSession.controller;
    localListener.onEvents(new player.PlaybackController.EventSet(paramSparseKeySet));
  }
}
