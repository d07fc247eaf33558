package decoder;

/** A decoder's counters (Media3 DecoderCounters); the events only pass them on. */
public final class DecoderCounters {
}
