/*
 * Checks three results from a MediaSourceFactory built with 0. createTracks, given null and an
 * empty map, yields exactly one extractor, and that extractor's sniff accepts a run of
 * transport-stream packets. accept runs the handler it is given before the call returns. apply on
 * an empty list gives null.
 */
package selnolix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.extractor.DefaultExtractorInput;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaSourceFactoryTest {
    @Test
    public void createTracksGivesATransportStreamExtractor() throws Exception {
        // The input is five 188-byte packets, each starting with the 0x47 sync byte, with every
        // other byte zero.
        byte[] stream = new byte[188 * 5];
        for (int i = 0; i < stream.length; i += 188) {
            stream[i] = 0x47;
        }
        ByteArrayInputStream in = new ByteArrayInputStream(stream);
        extraction.Extractor[] extractors = new MediaSourceFactory(0).createTracks(null, Collections.emptyMap());
        assertEquals(1, extractors.length);
        assertTrue(extractors[0].sniff(new DefaultExtractorInput(in::read, 0, stream.length)));
    }

    @Test
    public void acceptRunsTheHandler() {
        boolean[] handled = {false};
        new MediaSourceFactory(0).accept((events.EventDispatcher.Handler) () -> handled[0] = true);
        assertTrue(handled[0]);
    }

    @Test
    public void applyOfKindZeroGivesNull() {
        assertNull(new MediaSourceFactory(0).apply(Collections.emptyList()));
    }
}
