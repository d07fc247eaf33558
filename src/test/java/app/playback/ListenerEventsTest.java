/*
 * Checks that small event objects call the right listener method with their stored values,
 * recording into one ordered calls list. The events covered are ConfirmCallback with kind 2,
 * PeriodEventInvoker, and DeferredDispatch through a MediaSourceList forwarding listener. A second
 * test has AdapterCallback pass a SparseKeySet to onEvents.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;
import android.util.Pair;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import and.DeferredDispatch;
import and.MediaSourceList;
import and.PeriodEventInvoker;
import mideno.SparseKeySet;
import ndw.AdapterCallback;
import player.Player;
import player.PlayerImpl;
import source.MediaEventListener;
import source.MediaLoadData;
import source.MediaSource;

@RunWith(RobolectricTestRunner.class)
public class ListenerEventsTest {
    private final List<Object> calls = new ArrayList<>();

    @Test
    public void eventsCallTheirListenerCallbacks() {
        // Kind 2 calls both discontinuity overloads: first the plain one, then the reason overload
        // with 2.
        new ConfirmCallback(2, null, null, null).onResult(new AnalyticsListener() {
            @Override
            public void onPositionDiscontinuity() {
                calls.add("discontinuity");
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                calls.add(reason);
            }
        });
        MediaItem item = MediaItem.fromUri("file:///a.mp4");
        // The item and the 1 given to the constructor arrive as the arguments of
        // onMediaItemTransition.
        new PeriodEventInvoker(item, 1).onResult(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                calls.add(mediaItem);
                calls.add(reason);
            }
        });
        MediaSource.MediaPeriodId periodId = new MediaSource.MediaPeriodId(new Object());
        MediaSourceList list = new MediaSourceList(new MediaEventListener() {
            @Override
            public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            }

            @Override
            public void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
                calls.add(mediaPeriodId);
                calls.add(state);
            }
        });
        // The pair carries window 0 and the period id. Running the dispatch reaches
        // onDrmSessionAcquired with that id and the state 4.
        new DeferredDispatch(new MediaSourceList.ForwardingEventListener(list), Pair.create(0, periodId), 4).run();

        // The single list also fixes the order in which the three dispatches reached their
        // callbacks.
        assertEquals(List.of("discontinuity", 2, item, 1, periodId, 4), calls);
    }

    @Test
    public void iterationFinishedHandsTheListenerTheBatchFlags() {
        SparseKeySet.Builder builder = new SparseKeySet.Builder();
        builder.add(3);
        SparseKeySet flags = builder.build();
        new AdapterCallback(new PlayerImpl(Looper.getMainLooper())).onIterationFinished(new Player.Listener() {
            @Override
            public void onEvents(Player.EventSet events) {
                calls.add(events.flags);
            }
        }, flags);
        assertEquals(1, calls.size());
        // assertSame shows that the flags object itself reaches events.flags.
        assertSame(flags, calls.get(0));
    }
}
