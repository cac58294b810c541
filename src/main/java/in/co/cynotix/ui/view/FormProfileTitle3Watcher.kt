/*
 * Validates the third additional title/value pair each time the title text changes. Both fields
 * are read from the FormProfile binding. Any error already on the title is cleared, and then a
 * field is marked only when one side has text and the other does not. Both empty or both filled
 * counts as valid, and both fields go back to the primary color. FormProfileValue3Watcher applies
 * the mirrored rules when the value field changes.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText

/**
 * Depends on FormProfile exposing binding and acting as the Context for ContextCompat.getColor.
 */
class FormProfileTitle3Watcher(private val formProfile: FormProfile) : TextWatcher {

    /**
     * Left empty; only the state after the edit is checked.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val binding = formProfile.binding
        val fieldTitle3 = binding.etAdditionalInputFieldTitle3.getTrimmedText()
        val fieldValue3 = binding.etAdditionalInputFieldValue3.getTrimmedText()

        // Dropping the title's stale error here lets the value-only branch below leave the title
        // looking normal once it has text.
        if (binding.tilAdditionalInputFieldTitle3.error != null) {
            binding.etAdditionalInputFieldTitle3.setTextColor(
                ContextCompat.getColor(formProfile,R.color.primary))
            binding.tilAdditionalInputFieldTitle3.error = null
        }

        when {
            // For example, a blank title with value "abc" leaves a value without a label, so the
            // title is marked required.
            fieldTitle3.isEmpty() && fieldValue3.isNotEmpty() -> {
                binding.etAdditionalInputFieldTitle3.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.color_red)
                )
                binding.tilAdditionalInputFieldTitle3.error = "This field is required"
            }
            // A title with no value: the error goes on the value field, not on the one being
            // edited.
            fieldTitle3.isNotEmpty() && fieldValue3.isEmpty() -> {
                binding.etAdditionalInputFieldValue3.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.color_red)
                )
                binding.tilAdditionalInputFieldValue3.error = "This field is required"
            }
            else -> {
                // All fields are in a proper state, reset to default color and remove error
                binding.etAdditionalInputFieldTitle3.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.primary)
                )
                binding.tilAdditionalInputFieldTitle3.error = null

                binding.etAdditionalInputFieldValue3.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.primary)
                )
                binding.tilAdditionalInputFieldValue3.error = null
            }
        }

    }

    /**
     * No work after the change; onTextChanged has already updated both fields.
     */
    override fun afterTextChanged(s: Editable?) {

    }
}
