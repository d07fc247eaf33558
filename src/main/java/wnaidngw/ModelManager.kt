package wnaidngw

/** Facebook's on-device model runner (ModelManager.predict); no model is downloaded here, so it has no prediction. */
object ModelManager {
    /**
     * Always null, whatever the task and inputs, so callers must handle null.
     */
    fun predict(task: Int, dense: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
