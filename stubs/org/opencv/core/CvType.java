// Stand-in for OpenCV's org.opencv.core.CvType. All Mats of the stand-in hold 8-bit channels, so a type is just the
// number of channels.
package org.opencv.core;

public final class CvType {
    /** Four 8-bit channels (RGBA). */
    public static final int CV_8UC4 = 4;

    private CvType() {
    }
}
