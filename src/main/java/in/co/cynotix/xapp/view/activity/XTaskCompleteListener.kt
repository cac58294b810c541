/*
 * Completion listener for Play services tasks, where kind picks the use. Kind 0 takes a string
 * result, stores it as fcmToken on XVerificationActivity and launches syncFirebaseToken in the
 * given scope. Any other kind treats target as a ReviewManager and scope as XHomePage, and starts
 * the in-app review flow with the returned ReviewInfo. A failed task is ignored in both cases.
 */
package `in`.co.cynotix.xapp.view.activity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * T is not checked. The result is cast to String or ReviewInfo depending on kind, so a mismatched
 * task type throws.
 */
class XTaskCompleteListener<T>(
    val kind: Int, val target: Any, val scope: CoroutineScope,
):OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {

        when (kind) {
            0 -> {
                val verification = target as XVerificationActivity
                val coScope = scope
                if (task.isSuccessful) {
                    // A successful task with a null result leaves the token untouched and starts
                    // no sync.
                    val success: String? = task.result as String?
                    if (success != null) {
                        verification.fcmToken = success
                        coScope.launch { verification.syncFirebaseToken() }
                    }
                }
            }
            else -> {
                val reviewManager = target as ReviewManager
                // scope must be an XHomePage, because it serves both as the activity for
                // launchReviewFlow and as the coroutine scope given in.
                val coScope =  scope as XHomePage
                if (task.isSuccessful) {
                    val reviewInfo = task.result as ReviewInfo
                    val flow = reviewManager.launchReviewFlow(coScope, reviewInfo)
                    // launchReviewFlow returns its own Task, and completion of that task is
                    // handled by a TaskCompleteListener.
                    flow.addOnCompleteListener(TaskCompleteListener())
                }
            }
        }
    }
}
