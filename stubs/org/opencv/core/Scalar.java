// Stand-in for OpenCV's org.opencv.core.Scalar, under the renamed name the code calls (cvcore.CvScalar): one value per
// channel (missing channels are 0).
package cvcore;

public final class CvScalar {
    public final double[] val = new double[4];

    public CvScalar(double... values) {
        System.arraycopy(values, 0, val, 0, Math.min(values.length, val.length));
    }
}
