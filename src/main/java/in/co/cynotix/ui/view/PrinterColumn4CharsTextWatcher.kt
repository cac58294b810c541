/*
 * Stores the typed column 4 character count under its printer preference key on each edit of the
 * field.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.enumeration.PreferenceKey

class PrinterColumn4CharsTextWatcher(private val settings: Settings) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text of one or two characters other than "0" is written, so "12" saves 12 and "100" is
        // ignored; non-numeric text returns before setInt runs.
        if (s.toString().isNotEmpty() && s.toString() != "0" && s.toString().length < 3) {
            settings.viewModel.preferenceRepo.preferenceDao.setInt(
                value = s.toString().toIntOrNull() ?: return,
                keyName = PreferenceKey.PrinterSettingPrinterColumn4CharsII.key
            )
        }
    }
}
