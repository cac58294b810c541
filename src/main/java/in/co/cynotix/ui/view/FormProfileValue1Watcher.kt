/*
 * Checks the first additional title/value input pair of a FormProfile whenever the value text
 * changes, mirroring the title-side check. If exactly one of the two texts from getTrimmedText is
 * empty, that field turns red and shows "This field is required". Otherwise both fields go back to
 * the primary colour with no error. Here additionalInputFieldTitle holds the value field's text
 * and additionalInputFieldValue holds the title's text.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText

internal class FormProfileValue1Watcher constructor(private val formProfile: FormProfile) : TextWatcher {
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    val binding = formProfile.binding
    val additionalInputFieldTitle =
      binding.etAdditionalInputFieldValue1.getTrimmedText()
    val additionalInputFieldValue =
      binding.etAdditionalInputFieldTitle1.getTrimmedText()
    // Any value error from the previous keystroke is cleared first; the title error stays set here
    // and is reset only in the final branch.
    if (binding.tilAdditionalInputFieldValue1.error != null) {
      binding.etAdditionalInputFieldValue1.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.primary
        )
      )
      binding.tilAdditionalInputFieldValue1.error = null
    }
    // Example: a blank value with the title "GST" marks the value field as missing.
    if (additionalInputFieldTitle.length == 0 && additionalInputFieldValue.length > 0) {
      binding.etAdditionalInputFieldValue1.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.color_red
        )
      )
      binding.tilAdditionalInputFieldValue1.error = "This field is required"
    } else if (additionalInputFieldTitle.length > 0 && additionalInputFieldValue.length <= 0) {
      // A value of "10" with a blank title marks the title field as missing.
      binding.etAdditionalInputFieldTitle1.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.color_red
        )
      )
      binding.tilAdditionalInputFieldTitle1.error = "This field is required"
    } else {
      // Reached when both fields are filled or both are blank, so both errors are removed.
      binding.etAdditionalInputFieldValue1.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.primary
        )
      )
      binding.tilAdditionalInputFieldValue1.error = null
      binding.etAdditionalInputFieldTitle1.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.primary
        )
      )
      binding.tilAdditionalInputFieldTitle1.error = null
    }
  }
  override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }
  override fun afterTextChanged(s: Editable?) {
  }
}
