// Stand-in for OpenCV's org.opencv.core.Core (the Android SDK is native-only and lacks the members the code
// calls): per-element arithmetic in plain Java.
package org.opencv.core;

public class Core {
    /** Divide: dst = src1 / src2 per element, rounded and kept within 0..255; a division by 0 gives 0. */
    public static void aa(Mat src1, Mat src2, Mat dst) {
        byte[] out = new byte[src1.data.length];
        for (int i = 0; i < out.length; i++) {
            int divisor = src2.data[i] & 0xFF;
            out[i] = divisor == 0 ? 0 : Mat.saturate((src1.data[i] & 0xFF) / (double) divisor);
        }
        dst.reset(src1.rows, src1.cols, src1.channels, out);
    }
}
