/*
 * Runs one action chosen by its code: stopping an encoder's codec, reporting a ready load request,
 * starting a MediaCodec, or making an imported static call.
 */
package ndw;

import android.media.MediaCodec;

import com.applovin.impl.w4;

public final class CodecRunner implements Runnable {
  public final int action;
  public final Object target;

  public CodecRunner(Object paramObject, int paramInt)
  {
    this.action = paramInt;
    this.target = paramObject;
  }

  @Override
  public final void run()
  {
    switch (this.action)
    {
    default:
      w4.aa((w4)this.target);
      return;
    case 0:
      CodecEncoder localEncoder = (CodecEncoder)this.target;
      localEncoder.stopRequested = true;
      if (localEncoder.running)
      {
        localEncoder.codec.stop();
        localEncoder.onCodecStopped();
      }
      return;
    case 1:
      loader.LoadRequest localRequest = (loader.LoadRequest)this.target;
      // Cancelled requests are dropped silently.
      if (!localRequest.cancelled) {
        localRequest.callback.onReady(localRequest);
      }
      return;
    // Only action 2 leaves the switch and reaches start(); every other case returns first.
    case 2:
    }
    ((MediaCodec)this.target).start();
  }
}
