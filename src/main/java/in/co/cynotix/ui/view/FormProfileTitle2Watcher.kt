/*
 * Keeps the second additional title/value input pair consistent while the title field is edited.
 * On each change it reads both fields through the FormProfile binding and flags whichever one is
 * empty while its partner has text. The title's own earlier error is cleared first, then a when
 * picks one of three outcomes. FormProfileValue2Watcher runs the same checks from the value side,
 * so the pair is judged the same way whichever field is typed in.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import `in`.co.cynotix.R
import `in`.co.cynotix.util.extension.getTrimmedText

/**
 * Holds the FormProfile both to reach its binding and as the Context for color lookups; views are
 * looked up again on every change rather than cached.
 */
class FormProfileTitle2Watcher(private val formProfile: FormProfile) : TextWatcher {

    /**
     * Nothing is done before a change; validation waits until the new text is in place.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        val binding = formProfile.binding
        val additionalFieldTitle2 = binding.etAdditionalInputFieldTitle2.getTrimmedText()
        val additionalFieldValue2 = binding.etAdditionalInputFieldValue2.getTrimmedText()

        // Resetting the title first matters for the second branch below, which only touches the
        // value field; without it a title that was red would stay red after the user fills it in.
        if (binding.tilAdditionalInputFieldTitle2.error != null) {
            binding.etAdditionalInputFieldTitle2.setTextColor(
                ContextCompat.getColor(formProfile,R.color.primary)
            )
            binding.tilAdditionalInputFieldTitle2.error = null
        }

        when {
            // Title empty but value filled, e.g. title "" and value "abc": the title is the
            // missing half, so it turns red and gets the required error.
            additionalFieldTitle2.isEmpty() && additionalFieldValue2.isNotEmpty() -> {
                binding.etAdditionalInputFieldTitle2.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.color_red)
                )
                binding.tilAdditionalInputFieldTitle2.error = "This field is required"
            }
            // Title filled but value empty: the value field is flagged even though the user is
            // typing in the title.
            additionalFieldTitle2.isNotEmpty() && additionalFieldValue2.isEmpty() -> {
                binding.etAdditionalInputFieldValue2.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.color_red)
                )
                binding.tilAdditionalInputFieldValue2.error = "This field is required"
            }
            else -> {
                // All fields are in a proper state, reset to default color and remove error
                binding.etAdditionalInputFieldTitle2.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.primary)
                )
                binding.tilAdditionalInputFieldTitle2.error = null

                binding.etAdditionalInputFieldValue2.setTextColor(
                    ContextCompat.getColor(formProfile,R.color.primary)
                )
                binding.tilAdditionalInputFieldValue2.error = null
            }
        }

    }

    /**
     * Empty because all checks happen in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

}
