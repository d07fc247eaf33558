/*
 * Tests the recorder state machine and its helper classes. Each test gets a fresh VideoRecorder
 * built with a direct executor, so every callback and event runs synchronously on the test thread,
 * and a RecordingEntry whose listener appends to events. Tests set recorder fields by hand to
 * reach a state, run one task or listener, and then check the state, the active or pending
 * recording and the events emitted in order. The later tests cover muxer creation, the default
 * encoder output, MediaConfig defaults and StreamInfo's value semantics.
 */
package lannenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.media.MediaMuxer;
import android.net.Uri;
import android.view.Surface;

import core.OutputRequest;
import encoder.MediaEncoder;
import futures.FutureAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class VideoRecorderTest {
    private final Executor direct = Runnable::run;
    private final List<RecordEvent> events = new ArrayList<>();
    /**
     * The audio encoder is kept in a field, unlike the video encoder, so tests can fire its
     * callback and inspect the executor it received.
     */
    private final FakeEncoder audioEncoder = new FakeEncoder();
    private final VideoRecorder recorder = new VideoRecorder(direct, new FakeEncoder(), audioEncoder);
    private final VideoRecorder.RecordingEntry entry = new VideoRecorder.RecordingEntry(new MediaStoreOutputOptions(), direct, events::add);

    @Test
    public void startsThePendingRecordingOnceTheSourceIsActive() {
        // PENDING_PAUSED with an active source: running kind 0 starts the pending recording and
        // goes straight to PAUSED, emitting Started and then Paused.
        recorder.state = VideoRecorder.State.PENDING_PAUSED;
        recorder.sourceState = VideoOutput.State.ACTIVE_STREAMING;
        recorder.pendingRecording = entry;

        new RecorderStopTask(recorder, 0).run();

        assertSame(entry, recorder.activeRecording);
        assertEquals(VideoRecorder.State.PAUSED, recorder.state);
        assertTrue(events.get(0) instanceof RecordEvent.Started);
        assertTrue(events.get(1) instanceof RecordEvent.Paused);
    }

    @Test
    public void finalizesThePendingRecordingWhenTheSourceIsInactive() {
        // sourceState is left at its initial value, which the test treats as inactive; the pending
        // recording is finalized with error 4, and the recorder returns to IDLING.
        recorder.state = VideoRecorder.State.PENDING_RECORDING;
        recorder.pendingRecording = entry;

        new RecorderStopTask(recorder, 0).run();

        assertNull(recorder.pendingRecording);
        assertEquals(VideoRecorder.State.IDLING, recorder.state);
        assertEquals(4, ((RecordEvent.Finished) events.get(0)).error);
    }

    @Test
    public void otherKindCallsTheProvider() {
        boolean[] called = {false};
        // Kind 1 only calls the Provider; the second run with null shows it completes without
        // throwing when there is no target.
        new RecorderStopTask((provider.Provider) () -> called[0] = true, 1).run();
        new RecorderStopTask(null, 1).run();
        assertTrue(called[0]);
    }

    @Test
    public void stopFinalizesTheActiveRecording() {
        recorder.state = VideoRecorder.State.RECORDING;
        recorder.activeRecording = entry;

        // Running RecordingStartTask for the active entry finalizes it normally: error 0, the
        // active recording cleared, state IDLING.
        new RecordingStartTask(recorder, entry, 0L).run();

        assertNull(recorder.activeRecording);
        assertEquals(VideoRecorder.State.IDLING, recorder.state);
        assertEquals(0, ((RecordEvent.Finished) events.get(0)).error);
    }

    @Test
    public void firstEncoderSurfaceIsProvidedToTheRequest() {
        OutputRequest request = new OutputRequest();
        SurfaceUpdateListener listener = new SurfaceUpdateListener(recorder, request);
        Surface surface = new Surface(new SurfaceTexture(0));

        listener.onSurfaceUpdated(surface);
        // A second update with the same surface must leave what the first set up unchanged: the
        // request keeps that surface and the recorder's executor, and the state stays IDLING.
        listener.onSurfaceUpdated(surface);

        assertSame(surface, request.surface);
        assertSame(recorder.executor, request.executor);
        assertSame(surface, recorder.activeSurface);
        assertEquals(VideoRecorder.State.IDLING, recorder.state);
    }

    @Test
    public void surfaceUpdateWhileRecordingIsAnError() {
        recorder.state = VideoRecorder.State.RECORDING;
        SurfaceUpdateListener listener = new SurfaceUpdateListener(recorder, new OutputRequest());
        // While RECORDING, a surface update fails with AssertionError instead of replacing the
        // active surface.
        assertThrows(AssertionError.class, () -> listener.onSurfaceUpdated(new Surface(new SurfaceTexture(0))));
    }

    @Test
    public void muxerIsCreatedForAFileAndItsUriReported() throws Exception {
        // The movies subdirectory does not exist yet; createMuxer is expected to create it.
        File file = new File(Files.createTempDirectory("rec").toFile(), "movies/out.mp4");
        List<Uri> uris = new ArrayList<>();

        MediaMuxer muxer = new MuxerFactory(new FileOutputOptions(file)).createMuxer(MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4, uris::add);

        assertTrue(file.getParentFile().isDirectory());
        // The callback receives a file URI for the output path.
        assertEquals(Uri.fromFile(file), uris.get(0));
        muxer.release();
        // OutputOptions that are not file-based are rejected with AssertionError.
        assertThrows(AssertionError.class, () -> new MuxerFactory(new OutputOptions() {
        }).createMuxer(0, uris::add));
    }

    @Test
    public void audioEncodingFutureCompletesWhenTheEncoderStops() {
        // Creating the future runs CallbackAdapter as its resolver, which hands the audio encoder
        // a callback along with the recorder's executor.
        FutureAdapter.SafeFuture<Void> future = FutureAdapter.create(new CallbackAdapter(recorder, entry));

        assertSame(direct, audioEncoder.executor);
        audioEncoder.callback.onEncodeStop();

        assertTrue(future.isDone());
        // The future's toString includes audioEncodingFuture, the label the adapter returns for
        // it.
        assertTrue(future.toString().contains("audioEncodingFuture"));
    }

    @Test
    public void playerEventCallsOnStarted() {
        boolean[] started = {false};
        // Nulls are enough because invoke only calls onStarted on the listener.
        new CallbackAdapter(null, null).invoke(new playback.PlaybackListener() {
            @Override
            public void onStarted() {
                started[0] = true;
            }
        });
        assertTrue(started[0]);
    }

    @Test
    public void defaultOutputDeclinesRequestsAndStreamsAlways() {
        DefaultEncoderListener output = new DefaultEncoderListener();
        OutputRequest request = new OutputRequest();

        // onRequest marks the request declined; stream info is a constant StreamInfo(0, 1), and
        // the spec is a constant null.
        output.onRequest(request);

        assertTrue(request.declined);
        assertEquals(new StreamInfo(0, 1), ((observable.ConstantObservable) output.getStreamInfo()).value);
        assertNull(((observable.ConstantObservable) output.getSpec()).value);
    }

    @Test
    public void mediaSpecBuilderStartsFromDefaults() {
        MediaConfig config = MediaConfig.builder().build();

        // An untouched builder gives -1 for the stream state and channel count and the shared
        // BITRATE_RANGE for bitrate.
        assertEquals(-1, config.getStreamState());
        assertEquals(-1, config.getAudioSpec().getChannelCount());
        assertSame(AudioSpec.BITRATE_RANGE, config.getAudioSpec().getBitrate());
    }

    @Test
    public void streamInfoEqualsByIdAndStateAndRejectsNoState() {
        assertEquals(new StreamInfo(3, 2), new StreamInfo(3, 2));
        assertEquals(new StreamInfo(3, 2).hashCode(), new StreamInfo(3, 2).hashCode());
        // State 2 prints as INACTIVE; state 0 has no name, so the constructor throws
        // NullPointerException.
        assertEquals("StreamInfo{id=3, streamState=INACTIVE}", new StreamInfo(3, 2).toString());
        assertThrows(NullPointerException.class, () -> new StreamInfo(3, 0));
    }

    private static final class FakeEncoder implements MediaEncoder {
        Callback callback;
        Executor executor;

        /**
         * Records only the callback and executor it is given, so tests can fire encoder events by
         * hand.
         */
        @Override
        public void setCallback(Callback callback, Executor executor) {
            this.callback = callback;
            this.executor = executor;
        }
    }
}
