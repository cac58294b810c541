/*
 * On each edit of pair 5's value field, checks that value and title are both filled or both empty.
 * A half-filled pair gets a red "This field is required" error on its empty side, and otherwise
 * both fields are reset to primary. Both texts are read afresh, trimmed, on every call, so the
 * watcher keeps no state of its own and all error state lives in the binding's layouts.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText

/**
 * Value-side watcher for pair 5: the local names are swapped, so "title" reads the value field.
 */
internal class FormProfileValue5Watcher constructor(private val formProfile: FormProfile) : TextWatcher {
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    val binding = formProfile.binding
    val additionalInputFieldTitle =
      binding.etAdditionalInputFieldValue5.getTrimmedText()
    val additionalInputFieldValue =
      binding.etAdditionalInputFieldTitle5.getTrimmedText()
    // Clears a stale value error before checking the pair again.
    if (binding.tilAdditionalInputFieldValue5.error != null) {
      binding.etAdditionalInputFieldValue5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.primary
        )
      )
      binding.tilAdditionalInputFieldValue5.error = null
    }
    // Value empty with title filled flags the value. Title empty with value filled flags the
    // title.
    if (additionalInputFieldTitle.length == 0 && additionalInputFieldValue.length > 0) {
      binding.etAdditionalInputFieldValue5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.color_red
        )
      )
      binding.tilAdditionalInputFieldValue5.error = "This field is required"
    } else if (additionalInputFieldTitle.length > 0 && additionalInputFieldValue.length <= 0) {
      binding.etAdditionalInputFieldTitle5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.color_red
        )
      )
      binding.tilAdditionalInputFieldTitle5.error = "This field is required"
    } else {
      binding.etAdditionalInputFieldValue5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.primary
        )
      )
      binding.tilAdditionalInputFieldValue5.error = null
      binding.etAdditionalInputFieldTitle5.setTextColor(
        ContextCompat.getColor(
          formProfile,
          R.color.primary
        )
      )
      binding.tilAdditionalInputFieldTitle5.error = null
    }
  }
  override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }
  override fun afterTextChanged(s: Editable?) {
  }
}
