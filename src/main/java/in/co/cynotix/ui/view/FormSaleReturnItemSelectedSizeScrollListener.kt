/*
 * Whenever the list scrolls while it holds focus, this listener clears that focus. It then hides
 * the soft keyboard for the root container's window, in a coroutine launched from the activity.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class FormSaleReturnItemSelectedSizeScrollListener(private val activity: FormSaleReturn) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.hasFocus()) {
            recyclerView.clearFocus()
            activity.launch {
                val imm: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.binding.containerRoot.windowToken, 0)
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }
}
