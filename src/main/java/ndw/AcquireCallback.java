/*
 * Adapts one captured object to two callback interfaces. Each method casts target to its own type,
 * so target must be an AtomicReference for attachCompleter and an s0.a for a.
 */
package ndw;

import com.applovin.impl.cc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

import java.util.concurrent.atomic.AtomicReference;

public final class AcquireCallback implements futures.FutureAdapter.Resolver, cc.a {
  public final Object target;

  public AcquireCallback(Object paramObject)
  {
    this.target = paramObject;
  }

  @Override
  public final Object attachCompleter(futures.FutureAdapter.Completer paramCompleter)
  {
    ((AtomicReference)this.target).set(paramCompleter);
    return "Terminate InputBuffer";
  }

  @Override
  public final void a(Object paramObject)
  {
    r0.selnolix((s0.a)this.target, (s0)paramObject);
  }
}
