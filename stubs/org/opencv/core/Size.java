// Stand-in for OpenCV's org.opencv.core.Size, under the renamed name the code calls (cvcore.CvSize): a width and a height.
package cvcore;

public final class CvSize {
    public final double width;
    public final double height;

    public CvSize(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
