package decoding;

/** The input buffer a metadata decoder is given (Media3 MetadataInputBuffer); the decoders here read only the data passed beside it. */
public final class MetadataInputBuffer {
}
