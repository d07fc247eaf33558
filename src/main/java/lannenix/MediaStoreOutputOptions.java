package lannenix;

/** A recording written to the MediaStore (CameraX MediaStoreOutputOptions). */
public final class MediaStoreOutputOptions extends OutputOptions {
}
