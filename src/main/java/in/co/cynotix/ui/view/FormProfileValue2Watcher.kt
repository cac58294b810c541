/*
 * Mirrors FormProfileTitle2Watcher from the value field's side of the second additional pair. Each
 * keystroke in the value reads both texts through the FormProfile binding. It clears the value's
 * previous error, then marks whichever field is empty while the other is filled, or resets both.
 * Because both watchers apply the same pairing rule, a half-filled pair stays flagged whichever
 * field the user edits last.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText

/**
 * Uses formProfile for its binding and as the Context that resolves the red and primary colors.
 */
class FormProfileValue2Watcher(private val formProfile: FormProfile) : TextWatcher {

    /**
     * Not used; validation is driven from onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val binding = formProfile.binding
        val additionalFieldValue2 = binding.etAdditionalInputFieldValue2.getTrimmedText()
        val additionalFieldTitle2 = binding.etAdditionalInputFieldTitle2.getTrimmedText()

        // Clears the value's own red state first, so if the next branch flags only the title, the
        // value that was just filled no longer shows as missing.
        if (binding.tilAdditionalInputFieldValue2.error != null) {
            binding.etAdditionalInputFieldValue2.setTextColor(
                ContextCompat.getColor(formProfile,R.color.primary)
            )
            binding.tilAdditionalInputFieldValue2.error = null
        }

        when {
            // Value empty with title filled, e.g. title "abc" and value "": the value is required,
            // so it turns red.
            additionalFieldValue2.isEmpty() && additionalFieldTitle2.isNotEmpty() -> {
                binding.etAdditionalInputFieldValue2.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.color_red)
                )
                binding.tilAdditionalInputFieldValue2.error = "This field is required"
            }
            // Value filled but title blank: the title is flagged, even though the edit happened in
            // the value field.
            additionalFieldValue2.isNotEmpty() && additionalFieldTitle2.isEmpty() -> {
                binding.etAdditionalInputFieldTitle2.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.color_red)
                )
                binding.tilAdditionalInputFieldTitle2.error = "This field is required"
            }
            else -> {
                // All fields are in a proper state, reset to default color and remove error
                binding.etAdditionalInputFieldValue2.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.primary)
                )
                binding.tilAdditionalInputFieldValue2.error = null

                binding.etAdditionalInputFieldTitle2.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.primary)
                )
                binding.tilAdditionalInputFieldTitle2.error = null
            }
        }

    }

    /**
     * Intentionally empty; see onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

}
