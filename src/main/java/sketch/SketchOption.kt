package sketch

import org.opencv.core.Scalar

/** Sketch settings: the scalar the outline is divided by. */
class SketchOption {
    /**
     * All ones, so dividing by it leaves every channel unchanged.
     */
    val scalar = Scalar(1.0, 1.0, 1.0, 1.0)
}
