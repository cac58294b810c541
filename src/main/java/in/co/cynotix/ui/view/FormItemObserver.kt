/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each change to it; equality and
 * hashing depend only on the wrapped function.
 */
package `in`.co.cynotix.ui.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FormItemObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any Observer that also implements FunctionAdapter matches when its delegate equals this
        // function, even if it is a different wrapper class.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    /**
     * Kept consistent with equals, which compares only the function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
