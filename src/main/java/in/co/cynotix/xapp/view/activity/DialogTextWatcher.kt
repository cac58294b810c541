/*
 * Enables the home page dialog's positive button only while the typed text is longer than four
 * characters.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog

class DialogTextWatcher(
    private val homePage: XHomePage
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Nothing to do here, but we need to implement the function
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // alertDialog must be non-null whenever the text changes. For example, "abcd" (length 4)
        // keeps the button disabled and "abcde" (length 5) enables it.
        homePage.alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = s.toString().length > 4
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
