/*
 * Forwards a task's success result, unchanged, to the given callback; kind is not read here.
 */
package `in`.co.cynotix.xapp.view.activity

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(
	val kind: Int,
	val callback: (result: Any?) -> Unit
):
	OnSuccessListener<Any> {
	
	override fun onSuccess(result: Any?) {
		callback(result)
	}
}
