/*
 * Exercises small encoder helpers directly: a video config builder that emits a MediaFormat,
 * future adapters whose completers are captured by their callbacks, and runnables whose run picks
 * an action from the int passed beside the target. One runnable class serves unrelated targets, as
 * CodecRunner does for a codec, an encoder and a load request, so each test ties one kind number
 * to one observed effect.
 */
package ndw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;

import futures.FutureAdapter;
import loader.LoadRequest;
import sync.PendingCounter;
import tasks.TaskCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class EncoderPiecesTest {
    @Test
    public void videoFormatCarriesTheConfig() {
        VideoEncoderConfigImpl.Builder builder = VideoEncoderConfig.builder();
        builder.mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
        builder.size = new Size(1280, 720);
        builder.bitrate = 4000000;
        builder.frameRate = 30;

        // Width, bitrate and frame rate come from the builder, a fixed color format and a
        // key-frame interval of 1 are added, and the profile key is present only once a profile is
        // set.
        MediaFormat format = builder.build().getMediaFormat();

        assertEquals(1280, format.getInteger(MediaFormat.KEY_WIDTH));
        assertEquals(2130708361, format.getInteger(MediaFormat.KEY_COLOR_FORMAT));
        assertEquals(4000000, format.getInteger(MediaFormat.KEY_BIT_RATE));
        assertEquals(30, format.getInteger(MediaFormat.KEY_FRAME_RATE));
        assertEquals(1, format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL));
        assertFalse(format.containsKey(MediaFormat.KEY_PROFILE));

        builder.profile = 8;
        assertEquals(8, builder.build().getMediaFormat().getInteger(MediaFormat.KEY_PROFILE));
    }

    @Test
    public void acquiredInputBufferCompletesItsFuture() throws Exception {
        AtomicReference<FutureAdapter.Completer> completer = new AtomicReference<>();
        // The callback stores the adapter's completer in the reference while the future is
        // created, so completer.get() is ready on the following lines.
        FutureAdapter.SafeFuture<Object> future = FutureAdapter.create(new AcquireInputCallback(completer));
        EncoderBuffer buffer = new EncoderBuffer();

        // Kind 0 resolves the completer with the pending result's buffer, so the future yields
        // that same buffer.
        new DispatchRunner(0, new CodecEncoder.PendingResult(buffer), completer.get()).run();

        assertSame(buffer, future.get());
    }

    @Test
    public void terminateFutureCompletesThroughItsCompleter() {
        AtomicReference<FutureAdapter.Completer> completer = new AtomicReference<>();
        FutureAdapter.SafeFuture<Void> future = FutureAdapter.create(new AcquireCallback(completer));

        // Setting null completes the future; its string form carries this callback's "Terminate
        // InputBuffer" tag.
        completer.get().set(null);

        assertTrue(future.isDone());
        assertTrue(future.toString().contains("Terminate InputBuffer"));
    }

    @Test
    public void otherDispatchKindReportsTheFailure() {
        List<Exception> failures = new ArrayList<>();
        Exception failure = new Exception();
        // Kind 1 passes the exception unchanged to the handle's consumer.
        new DispatchRunner(1, new TaskCallback.Handle(failures::add), failure).run();
        assertSame(failure, failures.get(0));
    }

    @Test
    public void codecStartsAndARunningEncoderStopsOnRequest() throws Exception {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> {
        }));
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        codec.configure(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // Kind 2 acts on the configured codec itself, before the codec is wrapped in an encoder.
        new CodecRunner(codec, 2).run();
        CodecEncoder encoder = new CodecEncoder(codec);
        encoder.running = true;

        // Kind 0 on a running encoder sets its stop request and clears running.
        new CodecRunner(encoder, 0).run();

        assertTrue(encoder.stopRequested);
        assertFalse(encoder.running);
        codec.release();
    }

    @Test
    public void readyRequestIsToldUnlessCancelled() {
        List<LoadRequest> ready = new ArrayList<>();
        LoadRequest request = new LoadRequest(ready::add);
        new CodecRunner(request, 1).run();
        request.cancelled = true;
        // Kind 1 tells the consumer the request is ready only while it is not cancelled, so this
        // second run adds nothing.
        new CodecRunner(request, 1).run();
        assertEquals(1, ready.size());
    }

    @Test
    public void releasedInputBufferLeavesTheActiveSet() {
        // No codec is given, so this release path is shown to need none.
        CodecEncoder encoder = new CodecEncoder(null);
        EncoderBuffer buffer = new EncoderBuffer();
        encoder.activeBuffers.add(buffer);
        new ListenerRunner(0, encoder, buffer).run();
        assertTrue(encoder.activeBuffers.isEmpty());
    }

    @Test
    public void surfaceUpdateReachesTheListener() {
        List<Surface> surfaces = new ArrayList<>();
        Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
        // The cast lets a method reference act as the listener; kind 0 forwards the surface to it.
        new SurfaceRunner(0, (encoder.MediaEncoder.InputSurface.UpdateListener) surfaces::add, surface).run();
        assertSame(surface, surfaces.get(0));
    }

    @Test
    public void countdownCompletesAtZeroAndFailsBelow() {
        PendingCounter counter = new PendingCounter(1);
        // From a count of 1, the first run reaches zero and completes; the second would go below
        // zero and records an IllegalStateException as the failure.
        new TaskRunner(counter, 1).run();
        assertTrue(counter.completed);
        new TaskRunner(counter, 1).run();
        assertTrue(counter.failure instanceof IllegalStateException);
    }

    @Test
    public void requestProceedsOrHearsItsError() {
        List<Object> heard = new ArrayList<>();
        ImageCaptureRequest task = new ImageCaptureRequest() {
            @Override
            public void proceed() {
                heard.add("proceed");
            }

            @Override
            public void onError(ImageCaptureException error) {
                heard.add(error);
            }
        };
        Throwable cause = new RuntimeException();

        new TaskRunner(task, 0).run();
        // Kind 0 of the task runner calls proceed; the notifier wraps the message and cause in an
        // ImageCaptureException and hands it to onError.
        new ErrorNotifier(task, 2, "failed", cause).run();

        assertEquals("proceed", heard.get(0));
        assertEquals("failed", ((ImageCaptureException) heard.get(1)).getMessage());
        assertSame(cause, ((ImageCaptureException) heard.get(1)).getCause());
    }
}
