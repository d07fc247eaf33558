package wire;

/** A DataTransport payload encoding (Encoding); the type only. */
public final class Encoding {
}
