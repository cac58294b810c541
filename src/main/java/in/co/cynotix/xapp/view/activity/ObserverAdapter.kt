/*
 * Wraps a plain function as a LiveData Observer, so the function can be registered as an observer
 * and later removed.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val functionDelegate: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        functionDelegate(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return functionDelegate
    }

    /**
     * Two adapters around the same function count as equal, and hashCode follows the same function
     * to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
