package `in`.co.cynotix.ui.view

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

/**
 * Continues the login setup with the task's result once the task succeeds.
 *
 * @property login
 */
class LoginTaskCompleteListener(private val login: Login) : OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            // A successful task with a null result is ignored without any further step, so the
            // login does not continue.
            val result = task.result ?: return
            // The cast assumes the task yields a String; any other type throws ClassCastException
            // before the coroutine launches.
            login.launch { configureActivityCallback(login, result as String) }
        }
    }
}
