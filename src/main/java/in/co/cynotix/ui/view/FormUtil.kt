package `in`.co.cynotix.ui.view

import android.content.Intent

/**
 * Opens forms on behalf of a screen's dropdowns.
 */
object FormUtil {
    /** Opens the party category form from the party form's category dropdown. */
    fun startFormCategory(form: FormParty) {
        form.startActivity(Intent(form, FormPartyCategory::class.java))
    }
}
