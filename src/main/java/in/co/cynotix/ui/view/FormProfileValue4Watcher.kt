/*
 * Checks the fourth additional title/value pair each time the value text changes. Both halves must
 * be filled or both left empty. When only one half is filled, the empty half gets red text and a
 * required error; any other combination clears both halves back to the primary color. It mirrors
 * FormProfileTitle4Watcher, with the check keyed on the value box.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText

class FormProfileValue4Watcher(private val formProfile: FormProfile) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The texts are trimmed, so a value that holds only whitespace is treated as empty.
        val value = formProfile.binding.etAdditionalInputFieldValue4.getTrimmedText()
        val key = formProfile.binding.etAdditionalInputFieldTitle4.getTrimmedText()

        // Only the value box's old error is reset here. If the pair is still invalid, the next
        // branch puts the error straight back.
        if (formProfile.binding.tilAdditionalInputFieldValue4.error != null) {
            formProfile.binding.etAdditionalInputFieldValue4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.primary
                )
            )
            formProfile.binding.tilAdditionalInputFieldValue4.error = null
        }

        // Example: with the title "GST" and a blank value, the value box is flagged. Returning
        // early leaves the title's state untouched.
        if (value.isEmpty() && key.isNotEmpty()) {
            formProfile.binding.etAdditionalInputFieldValue4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.color_red
                )
            )
            formProfile.binding.tilAdditionalInputFieldValue4.error = "This field is required"
            return
        } else if (value.isNotEmpty() && key.isEmpty()) {
            formProfile.binding.etAdditionalInputFieldTitle4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.color_red
                )
            )
            formProfile.binding.tilAdditionalInputFieldTitle4.error = "This field is required"
            return
        } else {
            formProfile.binding.etAdditionalInputFieldValue4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.primary
                )
            )
            formProfile.binding.tilAdditionalInputFieldValue4.error = null

            formProfile.binding.etAdditionalInputFieldTitle4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.primary
                )
            )
            formProfile.binding.tilAdditionalInputFieldTitle4.error = null
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
