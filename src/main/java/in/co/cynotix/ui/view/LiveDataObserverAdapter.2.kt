/*
 * Wraps a plain function as a LiveData Observer and forwards each changed value to it.
 */
package `in`.co.cynotix.ui.view

import androidx.lifecycle.Observer

class LiveDataObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        function(value)
    }
}
