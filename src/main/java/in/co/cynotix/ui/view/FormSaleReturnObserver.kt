/*
 * Adapts a plain function into a LiveData Observer that forwards each changed value unchanged.
 */
package `in`.co.cynotix.ui.view

import androidx.lifecycle.Observer

internal class FormSaleReturnObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>  {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
