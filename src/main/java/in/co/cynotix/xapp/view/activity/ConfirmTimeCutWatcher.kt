package `in`.co.cynotix.xapp.view.activity

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the end-day dialog's YES button enabled only while something is typed in its confirmation
 * field.
 */
class ConfirmTimeCutWatcher(private val page: XHomePage) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        page.alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = !s.isNullOrBlank()
    }

    override fun afterTextChanged(s: Editable?) {}
}
