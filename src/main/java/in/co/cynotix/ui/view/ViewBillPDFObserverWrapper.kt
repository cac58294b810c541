/*
 * Wraps a Kotlin function as a lifecycle Observer and passes each changed value straight to it.
 */
package `in`.co.cynotix.ui.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ViewBillPDFObserverWrapper<T>(private val function: (T?) -> Unit): Observer<T>, FunctionAdapter
{
    override fun onChanged(t: T) = this.function(t)

    override fun getFunctionDelegate(): Function<*> = function

    // Equality is decided by the wrapped function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    // The hash comes from the wrapped function to match equals, so two wrappers around the same
    // function are equal and hash alike.
    override fun hashCode(): Int = function.hashCode()
}
