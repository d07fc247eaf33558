/*
 * Wraps one delegate object and forwards each interface call to it after casting it to the type
 * that call needs. The delegate's type is fixed at construction, so only the method matching that
 * type can succeed; the others fail with ClassCastException.
 */
package app.media;

import com.applovin.impl.be;
import com.applovin.impl.cc;
import com.applovin.impl.ql;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

import event.ListenerSet.ResultCallback;
import alderio.Transformer;

public final class DelegatingAdapter implements Actions.Action, futures.FutureAdapter.Resolver, ResultCallback, Transformer, cc.a {
    public final Object delegate;

    public DelegatingAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void invoke(Object consumer) {
        // The listener receives the parent state's current value at the moment the callback is
        // invoked.
        state.StateHolder parent = (state.StateHolder) delegate;
        int requestCode = state.StateConstants.requestCode;
        ((listeners.EventListeners.Listener) consumer).onValueChanged(parent.value);
    }

    @Override
    public final Object attachCompleter(futures.FutureAdapter.Completer completer) {
        wrnrndgr.WaitForRepeatingRequestStart request = (wrnrndgr.WaitForRepeatingRequestStart) delegate;
        // Storing the completer on the request lets that request complete the future later; the
        // returned string embeds the request's own string form.
        request.completer = completer;
        return "WaitForRepeatingRequestStart[" + request + "]";
    }

    @Override
    public final void a(Object task) {
        s0.a handle = (s0.a) delegate;
        r0.radiird(handle, (s0) task);
    }

    @Override
    public final Object apply(Object input) {
        be renderer = (be) delegate;
        return be.adrwr(renderer, (ql) input);
    }
}
