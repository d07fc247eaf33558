// Stand-in for OpenCV's org.opencv.core.Mat (the Android SDK is native-only and lacks the members the code
// calls): an image of rows x cols pixels with 8-bit channels, kept row by row in a byte array.
package org.opencv.core;

public class Mat {
    /** The stand-in's own storage, shared with Core, Imgproc and Utils. */
    public int rows;
    public int cols;
    public int channels = 1;
    public byte[] data = new byte[0];

    public Mat() {
    }

    /** A Mat of the given size and type with every pixel set to the scalar. */
    public Mat(Size size, int type, Scalar scalar) {
        reset((int) size.height, (int) size.width, type, new byte[(int) size.height * (int) size.width * type]);
        for (int i = 0; i < data.length; i++) {
            data[i] = saturate(scalar.val[i % channels]);
        }
    }

    /** Replaces the contents. */
    public void reset(int rows, int cols, int channels, byte[] data) {
        this.rows = rows;
        this.cols = cols;
        this.channels = channels;
        this.data = data;
    }

    public static byte saturate(double value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }

    @Override
    public Mat clone() {
        Mat copy = new Mat();
        copy.reset(rows, cols, channels, data.clone());
        return copy;
    }

    /** The number of channels. */
    public int aa() {
        return channels;
    }

    /** The size (cols x rows). */
    public Size arrraw() {
        return new Size(cols, rows);
    }

    /**
     * Copies this Mat into dst where the one-channel mask is not 0; dst is first made a zeroed Mat of this size and
     * type when it is not one already.
     */
    public void nrdaa(Mat dst, Mat mask) {
        if (dst.rows != rows || dst.cols != cols || dst.channels != channels) {
            dst.reset(rows, cols, channels, new byte[data.length]);
        }
        for (int p = 0; p < rows * cols; p++) {
            if (mask.data[p * mask.channels] != 0) {
                System.arraycopy(data, p * channels, dst.data, p * channels, channels);
            }
        }
    }

    /** The number of columns (the width). */
    public int iwwdini() {
        return cols;
    }

    /** The number of rows (the height). */
    public int gggnii() {
        return rows;
    }
}
