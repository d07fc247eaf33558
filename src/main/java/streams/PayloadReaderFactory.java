/*
 * Wraps Media3's DefaultTsPayloadReaderFactory, built with no flags and the given closed-caption
 * formats, and passes both reader requests straight on to it.
 */
package streams;

import androidx.media3.common.Format;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.TsPayloadReader;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/** Makes the payload readers of a transport stream (Media3 DefaultTsPayloadReaderFactory, no flags). */
public final class PayloadReaderFactory implements TsPayloadReader.Factory {
    private final DefaultTsPayloadReaderFactory factory;

    public PayloadReaderFactory(ImmutableList<?> closedCaptionFormats) {
        // Copies the immutable list into a new list of Format, casting each element, so an element
        // that is not a Format throws ClassCastException here, at construction.
        List<Format> formats = new ArrayList<>();
        for (Object format : closedCaptionFormats) {
            formats.add((Format) format);
        }
        // Flags 0 turns on none of the factory's optional behaviours.
        this.factory = new DefaultTsPayloadReaderFactory(0, formats);
    }

    @Override
    public TsPayloadReader createPayloadReader(int streamType, TsPayloadReader.EsInfo esInfo) {
        return factory.createPayloadReader(streamType, esInfo);
    }

    @Override
    public android.util.SparseArray<TsPayloadReader> createInitialPayloadReaders() {
        return factory.createInitialPayloadReaders();
    }
}
