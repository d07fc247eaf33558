package lannenix;

/** An input a recording is fed from, handed to the handlers that wait for it. */
public interface RecordingInput {
}
