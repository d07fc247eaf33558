package sketch

import cvcore.CvScalar

/** Sketch settings: the scalar the outline is divided by. */
class SketchOption {
    val scalar = CvScalar(1.0, 1.0, 1.0, 1.0)
}
