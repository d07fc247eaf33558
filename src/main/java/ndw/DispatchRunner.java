/*
 * Runs one deferred delivery chosen by the action code. Code 0 completes a future with a pending
 * result's value, and any other code reports an exception to a callback's owner.
 */
package ndw;

public final class DispatchRunner implements Runnable {
  public final int action;
  public final Object target;
  public final Object argument;

  public DispatchRunner(int paramInt, Object paramObject1, Object paramObject2)
  {
    this.action = paramInt;
    this.target = paramObject1;
    this.argument = paramObject2;
  }

  @Override
  public final void run()
  {
    switch (this.action)
    {
    default:
      tasks.TaskCallback.Handle localHandle = (tasks.TaskCallback.Handle)this.target;
      Exception localException = (Exception)this.argument;
      tasks.TaskCallback localCallback = localHandle.owner;
      int i = android.os.Build.VERSION.SDK_INT;
      localCallback.onFailure(localException);
      return;
    // Only code 0 leaves the switch and reaches the completion below.
    case 0:
    }
    CodecEncoder.PendingResult localResult = (CodecEncoder.PendingResult)this.target;
    ((futures.FutureAdapter.Completer)this.argument).set(localResult.value);
  }
}
