// Stand-in for OpenCV's org.opencv.android.Utils (the Android SDK is native-only and lacks the members the
// code calls): bitmaps to and from Mats, whose channels are R, G, B, A.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public class Utils {
    /** Fills mat with the bitmap's pixels as a four-channel RGBA Mat. */
    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[pixels.length * 4];
        for (int p = 0; p < pixels.length; p++) {
            int color = pixels[p];
            data[p * 4] = (byte) (color >> 16);
            data[p * 4 + 1] = (byte) (color >> 8);
            data[p * 4 + 2] = (byte) color;
            data[p * 4 + 3] = (byte) (color >>> 24);
        }
        mat.reset(height, width, 4, data);
    }

    /** bitmapToMat under the name the code calls. */
    public static void aa(Bitmap bitmap, Mat mat) {
        bitmapToMat(bitmap, mat);
    }

    /**
     * Mat to bitmap (arguments as the code passes them: the bitmap, then the Mat of the same size). One channel is
     * grey, three are RGB, four are RGBA.
     */
    public static void iannr(Bitmap bitmap, Mat mat) {
        // Sizes go unchecked here: a larger bitmap keeps its pixels outside the Mat, while
        // OpenCV's matToBitmap rejects any size mismatch.
        int[] pixels = new int[mat.rows * mat.cols];
        for (int p = 0; p < pixels.length; p++) {
            int r = mat.data[p * mat.channels] & 0xFF;
            int g = mat.channels >= 3 ? mat.data[p * mat.channels + 1] & 0xFF : r;
            int b = mat.channels >= 3 ? mat.data[p * mat.channels + 2] & 0xFF : r;
            int a = mat.channels == 4 ? mat.data[p * mat.channels + 3] & 0xFF : 255;
            pixels[p] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bitmap.setPixels(pixels, 0, mat.cols, 0, 0, mat.cols, mat.rows);
    }
}
