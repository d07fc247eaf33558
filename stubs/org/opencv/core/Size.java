// Stand-in for OpenCV's org.opencv.core.Size: a width and a height.
package org.opencv.core;

public final class Size {
    public final double width;
    public final double height;

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
