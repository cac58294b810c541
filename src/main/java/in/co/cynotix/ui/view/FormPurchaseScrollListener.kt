/*
 * When the scrolled list holds focus, clears that focus and hides the soft keyboard in a coroutine
 * launched on the form. It then passes the scroll event on to the base listener.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

internal class FormPurchaseScrollListener(
    private val purchase: FormPurchase
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.hasFocus()) {
            recyclerView.clearFocus()
            purchase.launch {
                val inputMethodManager = purchase.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(purchase.binding.containerRoot.windowToken, 0)
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
