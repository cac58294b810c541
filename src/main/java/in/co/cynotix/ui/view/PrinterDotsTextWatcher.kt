/*
 * Stores the typed printer dots value under its preference key on each edit of the field.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.enumeration.PreferenceKey

class PrinterDotsTextWatcher(
    private val settings: Settings
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Up to three characters other than "0" are accepted, so "384" saves 384 and "1000" is
        // ignored; non-numeric text returns before setInt runs.
        if (s.toString().isNotEmpty() && s.toString() != "0" && s.toString().length < 4) {
            settings.viewModel.preferenceRepo.preferenceDao.setInt(
                value = s.toString().toIntOrNull() ?: return,
                keyName = PreferenceKey.PrinterSettingPrinterDotsI.key
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
