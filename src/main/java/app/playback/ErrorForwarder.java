/*
 * Pairs a listener object with a message: as a listener-set result it signals an error, and as the
 * other hook it passes both values on.
 */
package app.playback;

import com.applovin.impl.cc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class ErrorForwarder implements util.ListenerSet.ResultCallback, cc.a {

    public final Object listener;
    public final Object message;

    public ErrorForwarder(Object obj, Object obj2) {
        this.listener = obj;
        this.message = obj2;
    }

    @Override
    public final void onResult(Object obj) {
        ((AnalyticsListener) obj).onError();
    }

    @Override
    public final void a(Object obj) {
        // The listener must be an s0.a and the message a String, or these casts throw.
        r0.wdagaa((s0.a) this.listener, (String) this.message, (s0) obj);
    }
}
