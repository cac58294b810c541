package `in`.co.cynotix.xapp.data.remote.firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableResult

class FunctionResultListener : OnCompleteListener<Any> {
    /**
     * The result data is read but not used or returned, so completion has no effect; a failed task
     * is skipped, since reading its result would throw.
     */
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) (task.result as HttpsCallableResult?)?.data
    }
}
