/*
 * Checks the third additional title/value pair from the value field's side on every text change.
 * Both texts come from the FormProfile binding. The value's old error is removed, and then the
 * field left blank while its partner has text is flagged with a red color and a required message.
 * If both fields are empty or both are filled, both are reset. It pairs with
 * FormProfileTitle3Watcher, which runs the same rule when the title changes.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText

/**
 * Needs only the FormProfile, for its binding and its Context.
 */
class FormProfileValue3Watcher(private val formProfile: FormProfile) : TextWatcher {

    /**
     * No action needed before the text changes.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val binding = formProfile.binding
        val fieldValue3 = binding.etAdditionalInputFieldValue3.getTrimmedText()
        val fieldTitle3 = binding.etAdditionalInputFieldTitle3.getTrimmedText()

        // Resetting the edited value first means that if only the title gets flagged below, the
        // value is not left red from an earlier check.
        if (binding.tilAdditionalInputFieldValue3.error != null) {
            binding.etAdditionalInputFieldValue3.setTextColor(
                ContextCompat.getColor(formProfile,R.color.primary))
            binding.tilAdditionalInputFieldValue3.error = null
        }

        when {
            // Title "abc" with an empty value: the value field is the one marked required.
            fieldValue3.isEmpty() && fieldTitle3.isNotEmpty() -> {
                binding.etAdditionalInputFieldValue3.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.color_red)
                )
                binding.tilAdditionalInputFieldValue3.error = "This field is required"
            }
            // A value with no title is incomplete, so the red color and error go on the title
            // field.
            fieldValue3.isNotEmpty() && fieldTitle3.isEmpty() -> {
                binding.etAdditionalInputFieldTitle3.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.color_red)
                )
                binding.tilAdditionalInputFieldTitle3.error = "This field is required"
            }
            else -> {
                // All fields are in a proper state, reset to default color and remove error
                binding.etAdditionalInputFieldValue3.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.primary)
                )
                binding.tilAdditionalInputFieldValue3.error = null

                binding.etAdditionalInputFieldTitle3.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.primary)
                )
                binding.tilAdditionalInputFieldTitle3.error = null
            }
        }

    }

    /**
     * Empty; the pair is already validated in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }
}
