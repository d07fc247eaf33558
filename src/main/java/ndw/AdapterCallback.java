/*
 * Called when a listener-set iteration ends, it passes the collected event keys to one player
 * listener.
 */
package ndw;

public final class AdapterCallback implements util.ListenerSet.IterationCallback {
  public final Object target;

  public AdapterCallback(Object paramObject)
  {
    this.target = paramObject;
  }

  @Override
  public final void onIterationFinished(Object paramObject, mideno.SparseKeySet paramSparseKeySet)
  {
    player.PlayerImpl localSession = (player.PlayerImpl)this.target;
    player.Player.Listener localListener = (player.Player.Listener)paramObject;
    player.Player localController = localSession.controller;
    // Each call wraps the key set in a fresh EventSet for this listener.
    localListener.onEvents(new player.Player.EventSet(paramSparseKeySet));
  }
}
