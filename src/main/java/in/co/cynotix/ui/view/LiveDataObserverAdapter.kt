/*
 * Lets a plain function observe LiveData by passing each emitted value to it.
 */
package `in`.co.cynotix.ui.view

import androidx.lifecycle.Observer

internal class LiveDataObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }
}
