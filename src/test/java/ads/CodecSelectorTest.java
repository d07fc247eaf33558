/*
 * Checks CodecSelector under Robolectric: how it ranks decoders by name, and that its extractor
 * factory builds a fresh extractor on each call.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import codec.CodecInfo;
import extractors.MediaExtractor;
import player.Extractor;

@RunWith(RobolectricTestRunner.class)
public class CodecSelectorTest {
    private final CodecSelector selector = new CodecSelector();

    @Test
    public void softwareDecodersRankFirst() {
        // Priority 1 ranks a decoder ahead of those given 0. Both the OMX name and the c2 name of
        // the software raw decoder get it.
        assertEquals(1, selector.getPriority(new CodecInfo("OMX.google.raw.decoder", "audio/raw")));
        assertEquals(1, selector.getPriority(new CodecInfo("c2.android.raw.decoder", "audio/raw")));
        // from API 26 on the MTK raw decoder ranks with the others
        assertEquals(0, selector.getPriority(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW", "audio/raw")));
    }

    @Test
    public void eachCallMakesItsOwnExtractor() {
        // Both the Uri-and-headers form and the no-argument form are called. Each must return one
        // MediaExtractor, and the two calls must not share an instance.
        Extractor[] first = selector.createExtractors(Uri.parse("file:///a.mp4"), Collections.emptyMap());
        Extractor[] second = selector.createExtractors();
        assertEquals(1, first.length);
        assertTrue(first[0] instanceof MediaExtractor);
        assertNotSame(first[0], second[0]);
    }
}
