/*
 * Captures the completer that the future adapter hands over in a shared reference, so the code
 * that created the future can complete it later.
 */
package ndw;

import java.util.concurrent.atomic.AtomicReference;

public final class AcquireInputCallback implements futures.FutureAdapter.Resolver {
  public final AtomicReference completerRef;

  public AcquireInputCallback(AtomicReference paramAtomicReference)
  {
    this.completerRef = paramAtomicReference;
  }

  @Override
  public final Object attachCompleter(futures.FutureAdapter.Completer paramCompleter)
  {
    this.completerRef.set(paramCompleter);
    return "acquireInputBuffer";
  }
}
