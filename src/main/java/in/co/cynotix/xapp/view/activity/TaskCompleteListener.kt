package `in`.co.cynotix.xapp.view.activity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener that ignores the task outcome.
 */
class TaskCompleteListener<T> : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        // The task result is not used.
    }
}
