/*
 * Checks the fifth additional title/value input pair of a FormProfile whenever the title text
 * changes. If exactly one of the two texts from getTrimmedText is empty, that field turns red and
 * its layout shows "This field is required". Otherwise both fields go back to the primary colour
 * and lose their errors. Only onTextChanged does any work: it reads the views from
 * formProfile.binding and uses the form as the Context for colour lookups.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText

internal class FormProfileTitle5Watcher constructor(private val formProfile: FormProfile) : TextWatcher {
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    val binding = formProfile.binding
    val additionalInputFieldTitle =
      binding.etAdditionalInputFieldTitle5.getTrimmedText()
    val additionalInputFieldValue =
      binding.etAdditionalInputFieldValue5.getTrimmedText()
    // Any title error from the previous keystroke is cleared first, so each change is judged
    // afresh; the value error stays set here and is reset only in the final branch.
    if (binding.tilAdditionalInputFieldTitle5.error != null) {
      binding.etAdditionalInputFieldTitle5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.primary
        )
      )
      binding.tilAdditionalInputFieldTitle5.error = null
    }
    // Example: a blank title with the value "10" marks the title as missing.
    if (additionalInputFieldTitle.length == 0 && additionalInputFieldValue.length > 0) {
      binding.etAdditionalInputFieldTitle5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.color_red
        )
      )
      binding.tilAdditionalInputFieldTitle5.error = "This field is required"
    } else if (additionalInputFieldTitle.length > 0 && additionalInputFieldValue.length <= 0) {
      // A title of "GST" with a blank value marks the value field as missing instead.
      binding.etAdditionalInputFieldValue5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.color_red
        )
      )
      binding.tilAdditionalInputFieldValue5.error = "This field is required"
    } else {
      // Reached when both fields are filled or both are blank, so an untouched pair raises no
      // error.
      binding.etAdditionalInputFieldTitle5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.primary
        )
      )
      binding.tilAdditionalInputFieldTitle5.error = null
      binding.etAdditionalInputFieldValue5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.primary
        )
      )
      binding.tilAdditionalInputFieldValue5.error = null
    }
  }
  override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }
  override fun afterTextChanged(s: Editable?) {
  }
}
