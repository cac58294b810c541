package `in`.co.cynotix.ui.view

import androidx.lifecycle.Observer

/**
 * Forwards each change to the callback; equality and hash follow the callback, so observers
 * wrapping the same callback compare equal.
 */
internal class HomeObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }

    // Two observers are equal when they wrap the same callback.
    override fun equals(other: Any?): Boolean =
        other is HomeObserver<*> && callback == other.callback

    override fun hashCode(): Int = callback.hashCode()
}
