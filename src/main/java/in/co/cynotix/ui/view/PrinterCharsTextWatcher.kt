/*
 * Saves the typed printer character count through the preference repository while the user edits
 * the field.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher

class PrinterCharsTextWatcher(
    private val settings: Settings
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only one or two characters pass, and a lone "0" is skipped, so "42" is saved while "120"
        // is ignored and non-numeric text returns before writing.
        if (s.toString().isNotEmpty() && s.toString() != "0" && s.toString().length < 3) {
            settings.viewModel.preferenceRepo.setPrinterCharsII(s.toString().toIntOrNull() ?: return)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
