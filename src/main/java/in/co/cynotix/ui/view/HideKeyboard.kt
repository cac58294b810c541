/*
 * Hides the sale screen's soft keyboard, passing the root container's window token so the input
 * method manager knows which window.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hide keyboard
 */
internal fun FormSale.hideKeyboard() {
    val sale = this@hideKeyboard
    val inputMethodManager = sale.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager

    inputMethodManager.hideSoftInputFromWindow(sale.binding.containerRoot.windowToken, 0)
}
