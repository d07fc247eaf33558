// Stand-in for OpenCV's org.opencv.core.CvType, under the renamed name the code calls (cvcore.CvTypes). All Mats of
// the stand-in hold 8-bit channels, so a type is just the number of channels.
package cvcore;

public final class CvTypes {
    /** Four 8-bit channels (RGBA). */
    public static final int FILL_TYPE = 4;

    private CvTypes() {
    }
}
