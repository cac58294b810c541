/*
 * Hides the soft keyboard when the list scrolls while it holds focus. Focus is cleared at once,
 * and the keyboard is closed in a coroutine launched on FormEstimate.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class FormEstimateScrollListener(private val formEstimate: FormEstimate) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The focus check keeps ordinary scrolls from touching the keyboard on every scroll event.
        if (recyclerView.hasFocus()) {
            recyclerView.clearFocus()
            formEstimate.launch {
                val inputMethodManager =
                    formEstimate.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(formEstimate.binding.containerRoot.windowToken, 0)
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
