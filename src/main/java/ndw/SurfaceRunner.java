/*
 * Runs one deferred call chosen by the action code. Code 0 passes a new Surface to an update
 * listener, and code 1 or any other value passes the argument to a static method of the imported
 * class.
 */
package ndw;

import android.view.Surface;

import com.applovin.impl.ob;
import com.applovin.impl.sdk.ad.b;

public final class SurfaceRunner implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public SurfaceRunner(int paramInt, Object paramObject1, Object paramObject2) {
        this.action = paramInt;
        this.target = paramObject1;
        this.argument = paramObject2;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((encoder.MediaEncoder.InputSurface.UpdateListener) this.target).onSurfaceUpdated((Surface) this.argument);
                return;
            case 1:
            default:
                ob.grgdaiai((ob) this.target, (b) this.argument);
                return;
        }
    }
}
