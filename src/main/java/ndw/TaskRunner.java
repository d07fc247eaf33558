/*
 * Runs one deferred step chosen by the action code: letting an image capture request proceed,
 * counting down a pending counter, or one of three static calls on imported classes.
 */
package ndw;

import com.applovin.impl.adview.a;
import com.applovin.impl.s9;
import com.applovin.impl.sdk.k;

public final class TaskRunner implements Runnable {
  public final int action;
  public final Object target;

  public TaskRunner(Object paramObject, int paramInt)
  {
    this.action = paramInt;
    this.target = paramObject;
  }

  @Override
  public final void run()
  {
    // The action value selects what is done with the target.
    switch (this.action)
    {
    default:
      k.drndggr((k)this.target);
      return;
    case 0:
      ((ImageCaptureRequest)this.target).proceed();
      return;
    case 1:
      {
        sync.PendingCounter localCounter = (sync.PendingCounter)this.target;
        Object localLock = localCounter.lock;
        // The decrement and its outcome run under the counter's lock, and a cancelled counter is
        // skipped.
        synchronized (localLock)
        {
          if (!localCounter.cancelled)
          {
            // Example: pendingCount 1 becomes 0 and completes the counter; another run takes it to
            // -1 and records a failure.
            long l = localCounter.pendingCount -= 1L;
            if (l <= 0L)
            {
              // Counting below zero is recorded as a failure instead of completing again.
              if (l < 0L)
              {
                IllegalStateException localException = new IllegalStateException();
                // Java monitors are reentrant, so taking the same lock again here does not block.
                synchronized (localCounter.lock)
                {
                  localCounter.failure = localException;
                }
              }
              else
              {
                localCounter.complete();
              }
            }
          }
        }
        return;
      }
    case 2:
      a.grgdaiai((a)this.target);
      return;
    case 3:
    }
    s9.an((s9)this.target);
  }
}
