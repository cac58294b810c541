package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Reloads the form's staff adapter on each text change; the text is not read here, and the before
 * and after hooks are empty.
 */
class StaffTextWatcher(private val formSaleReturn: FormSaleReturn) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        formSaleReturn.loadStaffAdapter()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
