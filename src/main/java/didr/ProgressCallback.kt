/*
 * Reports a task's progress as a Float, followed by a separate completion call.
 */
package didr

interface ProgressCallback {
    fun onProgress(progress: Float)
    fun onComplete()
}
