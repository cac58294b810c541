/*
 * Wraps a plain lambda as a LiveData Observer; equality and hash code come from the wrapped
 * function, so two wrappers of the same lambda compare equal.
 */
package `in`.co.cynotix.ui.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun equals(other: Any?): Boolean {
        // Any other observer that exposes a function delegate counts as equal when it wraps the
        // same function.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
