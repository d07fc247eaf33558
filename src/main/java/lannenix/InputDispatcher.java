/*
 * Holds the Handler callback type, which receives a RecordingInput to handle.
 */
package lannenix;

public final class InputDispatcher {
    public interface Handler {
        void handle(RecordingInput input);
    }
}
