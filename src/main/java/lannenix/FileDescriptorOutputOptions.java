package lannenix;

/** A recording written to a file descriptor (CameraX FileDescriptorOutputOptions). */
public final class FileDescriptorOutputOptions extends OutputOptions {
}
