package processing;

/** The second stage of a capture pipeline: a capture processor fed by the first one's output. */
public interface StageProcessor extends capture.CaptureProcessor {
}
