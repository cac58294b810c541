/*
 * Hides the soft keyboard for a FormEstimate screen through the system input method service.
 */
package `in`.co.cynotix.ui.view

import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity

internal fun FormEstimate.hideSoftKeyboard() {
    val imm:InputMethodManager = this.getSystemService(
        AppCompatActivity.INPUT_METHOD_SERVICE
    )
            as InputMethodManager
    // The root container's window token targets this form's window; flags 0 add no hide
    // conditions.
    imm.hideSoftInputFromWindow(this.binding.containerRoot.windowToken, 0)
}
