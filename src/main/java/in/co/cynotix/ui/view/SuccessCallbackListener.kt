/*
 * Adapts a Kotlin lambda to the Play services OnSuccessListener, passing each task result, which
 * may be null, straight to it.
 */
package `in`.co.cynotix.ui.view

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener (private val callback: (Any?) -> Unit): OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback.invoke(result)
    }

}
