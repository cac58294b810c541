/*
 * Checks the fourth additional title/value pair each time the title text changes. The rule is that
 * both halves must be filled or both left empty. When only one half is filled, the empty half
 * turns red and shows a required error; otherwise both halves are reset to the primary color with
 * no error. FormProfileValue4Watcher holds the mirror-image check, which is keyed on the value
 * box.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText

class FormProfileTitle4Watcher(private val formProfile: FormProfile) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Both texts are trimmed, so a title made only of spaces counts as empty.
        val key = formProfile.binding.etAdditionalInputFieldTitle4.getTrimmedText()
        val value = formProfile.binding.etAdditionalInputFieldValue4.getTrimmedText()

        // Any leftover title error is cleared first. If the pair is still invalid, the branch
        // below sets the error again on the same keystroke.
        if (formProfile.binding.tilAdditionalInputFieldTitle4.error != null) {
            formProfile.binding.etAdditionalInputFieldTitle4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.primary
                )
            )
            formProfile.binding.tilAdditionalInputFieldTitle4.error = null
        }

        // Example: with a blank title and the value "12", the title is flagged. The early return
        // leaves the value box's color and error as they were.
        if (key.isEmpty() && value.isNotEmpty()) {
            formProfile.binding.etAdditionalInputFieldTitle4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.color_red
                )
            )
            formProfile.binding.tilAdditionalInputFieldTitle4.error = "This field is required"
            return
        } else if (key.isNotEmpty() && value.isEmpty()) {
            formProfile.binding.etAdditionalInputFieldValue4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.color_red
                )
            )
            formProfile.binding.tilAdditionalInputFieldValue4.error = "This field is required"
            return
        } else {
            formProfile.binding.etAdditionalInputFieldTitle4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.primary
                )
            )
            formProfile.binding.tilAdditionalInputFieldTitle4.error = null

            formProfile.binding.etAdditionalInputFieldValue4.setTextColor(
                ContextCompat.getColor(
                    formProfile,
                    R.color.primary
                )
            )
            formProfile.binding.tilAdditionalInputFieldValue4.error = null
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
