/*
 * A text watcher that, on each change to the watched text, launches initializeListeners27 in the
 * form's coroutine scope; it ignores the text itself and leaves the other two hooks empty.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.launch

class Listener27TextWatcher(private val formSaleReturn: FormSaleReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each change starts a new coroutine, and earlier ones are not cancelled here.
        formSaleReturn.launch { initializeListeners27() }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
