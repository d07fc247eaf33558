/*
 * Consumer that routes each value by the kind fixed at construction: kind 0 passes an
 * OutputRequest.RequestInfo to VideoRecorder.onRequestInfo, and any other kind passes an Integer
 * to FragmentInternals.onTrimMemory.
 */
package lannenix;

import core.OutputRequest;
import androidx.core.util.Consumer;

import androidx.fragment.app.FragmentInternals;
import androidx.fragment.app.FragmentManager;

/**
 * 转发消费者
 */
public final class DispatchConsumer implements Consumer {

    public final Object target;
    public final int kind;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                VideoRecorder.onRequestInfo((VideoRecorder) target, (OutputRequest.RequestInfo) value);
                return;
            // Every non-zero kind, such as 1 or -1, lands here, so target must then be a
            // FragmentManager.
            default:
                FragmentInternals.onTrimMemory((FragmentManager) target, (Integer) value);
                return;
        }
    }
}
