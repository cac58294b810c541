/*
 * Hides the soft keyboard when the list scrolls while it holds focus. Focus is cleared at once,
 * and the keyboard is hidden in a coroutine launched on the form using the root container's window
 * token.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

internal class FormPurchaseReturnScrollListener(
    private val form: FormPurchaseReturn
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.hasFocus()) {
            recyclerView.clearFocus()
            form.launch {
                with(form.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
                    hideSoftInputFromWindow(form.binding.containerRoot.windowToken, 0)
                }
            }
        }
        // The superclass is notified on every scroll, whether or not focus was cleared.
        super.onScrolled(recyclerView, dx, dy)
    }
}
