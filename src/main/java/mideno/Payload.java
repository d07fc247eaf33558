package mideno;

/** The value of one player analytics event; the type only. */
public final class Payload {
}
