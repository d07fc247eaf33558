// Stand-in for OpenCV's org.opencv.imgproc.Imgproc (the Android SDK is native-only and lacks the members the
// code calls): the image operations of the sketch outline, done in plain Java on 8-bit Mats. Borders repeat the
// edge pixels.
package org.opencv.imgproc;

import org.opencv.core.Mat;
import org.opencv.core.Size;

public class Imgproc {
    /**
     * These codes differ from OpenCV's own (COLOR_BGR2GRAY is 6 there), so they only mean
     * something to this class.
     */
    public static final int COLOR_BGR2GRAY = 1;
    public static final int COLOR_GRAY2RGB = 2;
    public static final int COLOR_RGB2BGRA = 3;
    public static final int COLOR_RGBA2GRAY = 4;

    /** The C of the adaptive threshold: a pixel must be this much darker than its block's mean to count as a line. */
    private static final int ADAPTIVE_C = 5;

    /**
     * Colour conversion (src and dst may be the same Mat). A source of one channel is read as grey, of three as its
     * three colours, of four as three colours and alpha.
     */
    public static void iwwdini(Mat src, Mat dst, int code) {
        int pixels = src.rows * src.cols;
        int outChannels = code == COLOR_GRAY2RGB ? 3 : code == COLOR_RGB2BGRA ? 4 : 1;
        byte[] out = new byte[pixels * outChannels];
        for (int p = 0; p < pixels; p++) {
            int c0 = src.data[p * src.channels] & 0xFF;
            int c1 = src.channels >= 3 ? src.data[p * src.channels + 1] & 0xFF : c0;
            int c2 = src.channels >= 3 ? src.data[p * src.channels + 2] & 0xFF : c0;
            if (code == COLOR_BGR2GRAY) {
                out[p] = Mat.saturate(0.114 * c0 + 0.587 * c1 + 0.299 * c2);
            } else if (code == COLOR_RGBA2GRAY) {
                out[p] = Mat.saturate(0.299 * c0 + 0.587 * c1 + 0.114 * c2);
            } else if (code == COLOR_GRAY2RGB) {
                out[p * 3] = (byte) c0;
                out[p * 3 + 1] = (byte) c1;
                out[p * 3 + 2] = (byte) c2;
            } else {
                out[p * 4] = (byte) c2;
                out[p * 4 + 1] = (byte) c1;
                out[p * 4 + 2] = (byte) c0;
                out[p * 4 + 3] = (byte) 255;
            }
        }
        dst.reset(src.rows, src.cols, outChannels, out);
    }

    /** Blur: the mean of a ksize box around each pixel. */
    public static void aa(Mat src, Mat dst, Size ksize) {
        int kw = (int) ksize.width;
        int kh = (int) ksize.height;
        // Edges are repeated here, while OpenCV's blur reflects them by default
        // (BORDER_REFLECT_101), so border pixels can differ.
        int[] sums = window(src, kw, kh, false);
        byte[] out = new byte[sums.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) ((sums[i] + kw * kh / 2) / (kw * kh));
        }
        dst.reset(src.rows, src.cols, src.channels, out);
    }

    /**
     * Adaptive threshold over blockSize x blockSize blocks: 0 (a line) where a pixel is more than ADAPTIVE_C darker
     * than its block's mean, 255 elsewhere.
     */
    public static void iannr(Mat src, Mat dst, int blockSize) {
        int[] sums = window(src, blockSize, blockSize, false);
        int area = blockSize * blockSize;
        byte[] out = new byte[sums.length];
        for (int i = 0; i < out.length; i++) {
            int mean = (sums[i] + area / 2) / area;
            out[i] = (byte) ((src.data[i] & 0xFF) > mean - ADAPTIVE_C ? 255 : 0);
        }
        dst.reset(src.rows, src.cols, src.channels, out);
    }

    /** A rectangular structuring element of the given size (one channel, all 1). */
    public static Mat gggnii(Size ksize) {
        int cols = (int) ksize.width;
        int rows = (int) ksize.height;
        byte[] ones = new byte[rows * cols];
        java.util.Arrays.fill(ones, (byte) 1);
        Mat kernel = new Mat();
        kernel.reset(rows, cols, 1, ones);
        return kernel;
    }

    /** Erode with a rectangular kernel (each pixel becomes the least value under it), which thickens dark lines. */
    public static void nrdaa(Mat src, Mat dst, Mat kernel) {
        // Only the kernel's size is used here; OpenCV's erode also skips kernel cells that are 0.
        int[] mins = window(src, kernel.cols, kernel.rows, true);
        byte[] out = new byte[mins.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) mins[i];
        }
        dst.reset(src.rows, src.cols, src.channels, out);
    }

    /** Inverted binary threshold at 0: 255 where a pixel is 0, 0 elsewhere. */
    public static void arrraw(Mat src, Mat dst) {
        byte[] out = new byte[src.data.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (src.data[i] == 0 ? 255 : 0);
        }
        dst.reset(src.rows, src.cols, src.channels, out);
    }

    /** Sum (or least value) of each channel over a kw x kh window centred on each pixel, row pass then column pass. */
    private static int[] window(Mat src, int kw, int kh, boolean least) {
        int rows = src.rows;
        int cols = src.cols;
        int ch = src.channels;
        int[] line = new int[src.data.length];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                for (int c = 0; c < ch; c++) {
                    int acc = least ? Integer.MAX_VALUE : 0;
                    for (int dx = -(kw / 2); dx < kw - kw / 2; dx++) {
                        int v = src.data[(y * cols + clamp(x + dx, cols)) * ch + c] & 0xFF;
                        acc = least ? Math.min(acc, v) : acc + v;
                    }
                    line[(y * cols + x) * ch + c] = acc;
                }
            }
        }
        int[] out = new int[line.length];
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                for (int c = 0; c < ch; c++) {
                    int acc = least ? Integer.MAX_VALUE : 0;
                    for (int dy = -(kh / 2); dy < kh - kh / 2; dy++) {
                        int v = line[(clamp(y + dy, rows) * cols + x) * ch + c];
                        acc = least ? Math.min(acc, v) : acc + v;
                    }
                    out[(y * cols + x) * ch + c] = acc;
                }
            }
        }
        return out;
    }

    private static int clamp(int index, int size) {
        return Math.max(0, Math.min(size - 1, index));
    }
}
