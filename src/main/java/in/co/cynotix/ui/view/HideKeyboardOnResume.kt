/*
 * Waits half a second, then asks the input method service to hide the soft keyboard attached to
 * the drawer root's window.
 */
package `in`.co.cynotix.ui.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.delay

internal suspend fun Home.hideKeyboardOnResume() {
    delay(500)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(binding.drawerRoot.windowToken, 0)
}
