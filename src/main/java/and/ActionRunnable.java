/*
 * Runs one deferred call chosen by type over three untyped fields: type 0 treats them as a
 * forwarding listener, a window-index and period-id pair, and media load data, and reports a
 * downstream format change. Every other type casts them to AppLovin network types and postback
 * listener and passes them to the static iannr method.
 */
package and;

import android.util.Pair;

import com.applovin.impl.sdk.network.b;
import com.applovin.impl.sdk.network.d;
import com.applovin.sdk.AppLovinPostbackListener;

public final class ActionRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    public final Object listener;

    /**
     * Only 0 is matched; any other value, negative ones included, falls to the default branch.
     */
    public final int type;

    public ActionRunnable(Object target, Object argument, Object listener, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.listener = listener;

    }

    @Override
    public final void run() {
        switch (type) {
            default:
                b.iannr(((b) target), ((d) argument), ((AppLovinPostbackListener) listener));
                break;
            case 0:
                MediaSourceList.ForwardingEventListener target = (MediaSourceList.ForwardingEventListener) this.target;
                Pair argument = (Pair) this.argument;
                source.MediaLoadData listener = (source.MediaLoadData) this.listener;

                source.MediaEventListener eventListener = target.outer.eventListener;
                Integer windowIndex = (Integer) argument.first;
                source.MediaSource.MediaPeriodId mediaPeriodId = (source.MediaSource.MediaPeriodId) argument.second;
                // Throws NullPointerException here if the pair holds no period id, before the
                // event listener is reached.
                mediaPeriodId.getClass();
                eventListener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, listener);

                break;
        }
    }
}
