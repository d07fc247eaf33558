// Stand-in for OpenCV's org.opencv.core.Scalar: one value per channel (missing channels are 0).
package org.opencv.core;

public final class Scalar {
    public final double[] val = new double[4];

    public Scalar(double... values) {
        System.arraycopy(values, 0, val, 0, Math.min(values.length, val.length));
    }
}
