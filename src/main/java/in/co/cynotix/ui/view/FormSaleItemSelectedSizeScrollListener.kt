/*
 * Whenever a list that holds focus is scrolled, clears that focus and hides the soft keyboard, so
 * a field in the list does not stay in edit mode while scrolling.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class FormSaleItemSelectedSizeScrollListener(private val sale: FormSale) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.hasFocus()) {
            recyclerView.clearFocus()
            // Keyboard hiding runs in a coroutine launched on the sale form, while the super call
            // still runs synchronously.
            sale.launch {
                val imm: InputMethodManager =
                    sale.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(sale.binding.containerRoot.windowToken, 0)
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
