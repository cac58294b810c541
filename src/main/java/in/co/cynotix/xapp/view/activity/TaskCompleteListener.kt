package `in`.co.cynotix.xapp.view.activity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener that ignores the task outcome.
 */
class TaskCompleteListener : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // The task result is not used.
    }
}
