/*
 * Lets a plain Kotlin function be registered as a LiveData Observer.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to the Observer interface.
internal class XFormSaleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    /**
     * Equality follows the wrapped function, so two adapters around the same function match each
     * other in equality-based lookups.
     */
    override fun equals(other: Any?): Boolean = (other is Observer<*>) && (other is FunctionAdapter) && function == other.functionDelegate
    override fun hashCode(): Int = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
