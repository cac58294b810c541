package `in`.co.cynotix.xapp.view.activity

import androidx.lifecycle.Observer

// Wraps a function value as a lifecycle Observer that forwards each change to it
internal fun <T> observerOf(function: (T) -> Unit): Observer<T> = Observer(function)
