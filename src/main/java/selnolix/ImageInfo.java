package selnolix;

/**
 * What is known about a camera image besides its pixels (CameraX ImageInfo).
 */
public interface ImageInfo {
}
