/*
 * Checks a handler that either continues a remote-config activation task or, as a callable,
 * reschedules stored routes, plus an output-buffer wrapper over a MediaCodec output slot. Real
 * collaborators run over Robolectric's application context and codec shadow.
 */
package ndw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.google.android.gms.tasks.Tasks;

import config.RemoteConfigClient;
import priority.Priorities;
import storage.ConfigCache;
import storage.ConfigContainer;
import storage.ConfigStorage;
import transport.ContextRescheduler;
import transport.Route;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class CallbackHandlerTest {
    @Test
    public void activateClearsTheFetchedSetAndReplacesExperiments() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "fetched.json");
        // The fetched file must exist first so that its removal by activation can be seen.
        file.createNewFile();
        ConfigCache fetched = new ConfigCache(new ConfigStorage(context, "fetched.json"));
        List<ArrayList> replaced = new ArrayList<>();
        // The second argument collects every experiment list the client is given, so the test can
        // read what activation passed on.
        CallbackHandler handler = new CallbackHandler(new RemoteConfigClient(fetched, replaced::add));

        ConfigContainer activated = new ConfigContainer(new JSONArray("[{\"experimentId\":\"exp1\"}]"));
        // A task holding the activated container yields true, and its experiments reach the
        // collector as maps keyed by field name.
        assertEquals(true, handler.then(Tasks.forResult(activated)));

        assertFalse(file.exists());
        assertNull(fetched.cachedTask.getResult());
        assertEquals("exp1", ((HashMap) replaced.get(0).get(0)).get("experimentId"));
        // A failed task yields false rather than throwing.
        assertEquals(false, handler.then(Tasks.forException(new Exception())));
    }

    @Test
    public void reschedulesEveryActiveContext() {
        Route a = new Route.Builder().setName("a").setPriority(Priorities.DEFAULT).build();
        Route b = new Route.Builder().setName("b").setPriority(Priorities.HIGHEST).build();
        List<Object> scheduled = new ArrayList<>();
        // The second lambda records each scheduling call as the route followed by its attempt
        // number.
        ContextRescheduler rescheduler = new ContextRescheduler(() -> Arrays.asList(a, b), (route, attempt) -> {
            scheduled.add(route);
            scheduled.add(attempt);
        });

        assertNull(new CallbackHandler(rescheduler).execute());

        // Each route is scheduled once, in the supplier's order, with attempt 1, whatever its
        // priority.
        assertEquals(Arrays.asList(a, 1, b, 1), scheduled);
    }

    @Test
    public void outputBufferShowsItsDataAndReleasesOnClose() throws Exception {
        // The shadow encoder has 64-byte buffers and copies each input into the output, so three
        // queued bytes come back as three.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        codec.configure(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        int in = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(in).put(new byte[] {1, 2, 3});
        codec.queueInputBuffer(in, 0, 3, 0, 0);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index = codec.dequeueOutputBuffer(info, 0);
        // A negative index means no output buffer came back on that call, so polling goes on until
        // the shadow yields one.
        while (index < 0) {
            index = codec.dequeueOutputBuffer(info, 0);
        }

        OutputBuffer output = new OutputBuffer(codec, index, info);
        ByteBuffer data = output.byteBuffer();
        // The view starts at the info's offset and ends at offset plus size, so exactly the three
        // written bytes remain.
        assertEquals(info.offset, data.position());
        assertEquals(info.offset + info.size, data.limit());
        assertEquals(3, data.remaining());

        output.close();
        assertTrue(output.closeFuture.isDone());
        assertNull(output.closeFuture.get());
        codec.release();
    }
}
