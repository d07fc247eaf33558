/*
 * VideoOutput that accepts no work: it declines every OutputRequest, exposes
 * ConstantObservable.EMPTY as its spec and AbstractStreamInfo.DEFAULT_OBSERVABLE as its stream
 * info, and ignores state changes.
 */
package lannenix;

import core.OutputRequest;

import observable.ConstantObservable;
import observable.Observable;

public final class DefaultEncoderListener implements VideoOutput
{
    @Override
    public final Observable getSpec() {
        return ConstantObservable.EMPTY;
    }
    
    @Override
    public final Observable getStreamInfo() {
        return AbstractStreamInfo.DEFAULT_OBSERVABLE;
    }
    
    @Override
    public final void onRequest(final OutputRequest request) {
        request.decline();
    }
    
    @Override
    public final void onStateChanged(final State state) {
    }
}
