/*
 * Checks that an ActionRunnable of kind 0 delivers a downstream format change to the list's event
 * listener. It goes through MediaSourceList's forwarding listener, which unpacks the window index
 * and period id from the pair.
 */
package and;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import source.MediaEventListener;
import source.MediaLoadData;
import source.MediaSource;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Test
    public void kindZeroForwardsTheDownstreamFormatChange() {
        List<Object> calls = new ArrayList<>();
        // The listener records its three arguments in call order. onDrmSessionAcquired records
        // nothing, so only the format change can fill the list.
        MediaSourceList list = new MediaSourceList(new MediaEventListener() {
            @Override
            public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
                calls.add(windowIndex);
                calls.add(mediaPeriodId);
                calls.add(mediaLoadData);
            }

            @Override
            public void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
            }
        });
        MediaSource.MediaPeriodId periodId = new MediaSource.MediaPeriodId(new Object());
        MediaLoadData data = new MediaLoadData();
        // Pair.create(2, periodId) carries window index 2 and the period id. The final 0 selects
        // the kind.
        new ActionRunnable(new MediaSourceList.ForwardingEventListener(list), Pair.create(2, periodId), data, 0).run();
        // Expects exactly one call, with index 2, the period id and the load data in that order.
        assertEquals(List.of(2, periodId, data), calls);
    }
}
