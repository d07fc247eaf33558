/*
 * Runs one deferred step chosen by the action code. Code 0 removes a buffer from an encoder's
 * active set, and any other code passes an ad to a static method of the view listener class.
 */
package ndw;

import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;

public final class ListenerRunner implements Runnable {
  public final int action;
  public final Object target;
  public final Object argument;

  public ListenerRunner(int paramInt, Object paramObject1, Object paramObject2)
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
      NimbusMediationAdapter.NimbusAdapterAdViewListener.aa((NimbusMediationAdapter.NimbusAdapterAdViewListener)this.target, (AppLovinAd)this.argument);
      return;
    // Only code 0 leaves the switch and reaches the removal below.
    case 0:
    }
    CodecEncoder localEncoder = (CodecEncoder)this.target;
    EncoderBuffer localBuffer = (EncoderBuffer)this.argument;
    localEncoder.activeBuffers.remove(localBuffer);
  }
}
