/*
 * Adapts Media3's TsExtractor to the extraction.Extractor interface. The constructor builds one
 * TsExtractor from the given settings, and each method passes its call straight on to it. Callers
 * follow Media3's extractor order: init with an output before read, read repeatedly, seek to
 * restart from a position, and release at the end.
 */
package streams;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

import java.io.IOException;

/** Reads an MPEG transport stream: Media3's TsExtractor with the given settings. */
public final class PacketExtractor implements extraction.Extractor {
    private final TsExtractor extractor;

    public PacketExtractor(int mode, int flags, SubtitleParser.Factory subtitleParserFactory, support.TimeOffset timeOffset,
                           PayloadReaderFactory payloadReaderFactory, int timestampSearchBytes) {
        // Only the adjuster inside the TimeOffset is passed on, and the payload reader factory
        // decides which stream types get readers.
        this.extractor = new TsExtractor(mode, flags, subtitleParserFactory, timeOffset.adjuster, payloadReaderFactory, timestampSearchBytes);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // Returns Media3's read result; when a seek is requested, the position to read from next
        // is written into seekPosition.
        return extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        extractor.release();
    }
}
