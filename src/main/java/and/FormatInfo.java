package and;

/** How a decoder was kept or replaced for a new format (Media3 DecoderReuseEvaluation); the events only pass it on. */
public final class FormatInfo {
}
