package extraction;

/** Reads a media container (Media3 Extractor). */
public interface Extractor extends androidx.media3.extractor.Extractor {
}
