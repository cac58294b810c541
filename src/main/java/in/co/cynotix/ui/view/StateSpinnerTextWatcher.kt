package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Rebuilds the form's state spinner on each text change; the watcher never reads the text, and the
 * before and after hooks are empty.
 */
class StateSpinnerTextWatcher(private val formSaleReturn: FormSaleReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        formSaleReturn.setupStateSpinner()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
