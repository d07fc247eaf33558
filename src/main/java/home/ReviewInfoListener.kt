/*
 * Stores the review info of a completed request on the activity; a failed request leaves the
 * activity's earlier value as it was.
 */
package home

import com.d.r.a.ardrawing.activity.main.MainActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class ReviewInfoListener(private val activity: MainActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            activity.reviewInfo = task.result
        }
    }
}
