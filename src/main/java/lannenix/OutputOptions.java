package lannenix;

/** Where a recording is written (CameraX OutputOptions). */
public abstract class OutputOptions {
}
