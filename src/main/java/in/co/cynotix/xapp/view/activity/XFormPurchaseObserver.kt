/*
 * Wraps a lambda as a LiveData Observer, with equality and hash taken from the lambda, so two
 * wrappers around the same function compare equal.
 */
package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer

private class XFormPurchaseObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean = other is XFormPurchaseObserver<*> && other.function == function

    override fun hashCode(): Int = function.hashCode()
}
