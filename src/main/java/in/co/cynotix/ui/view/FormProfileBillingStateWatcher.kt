/*
 * Calls setStateAdapter on the held FormProfile on every text change, so the state adapter is
 * rebuilt; the before and after callbacks do nothing.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

internal class FormProfileBillingStateWatcher constructor(private val formProfile: FormProfile) : TextWatcher {
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    formProfile.setStateAdapter()
  }
  override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }
  override fun afterTextChanged(s: Editable?) {
  }
}
