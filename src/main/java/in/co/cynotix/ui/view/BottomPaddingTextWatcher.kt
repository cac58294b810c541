/*
 * Keeps the bottom padding line count preference in step with the field as the user types. Any
 * integer is stored, but a value outside 0 to 100 is stored as 0.
 */
package `in`.co.cynotix.ui.view

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.util.enumeration.PreferenceKey

class BottomPaddingTextWatcher(
    private val settings: Settings
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isNotEmpty() && s.toString() != "") {
            // Text that is not an integer, such as "-" or "1a", returns here and nothing is
            // written.
            val bottomPadding = s.toString().toIntOrNull() ?: return
            // For example "150" or "-5" puts "0" back in the field and selects it, so the next
            // digit typed replaces it.
            if (bottomPadding < 0 || bottomPadding > 100) {
                settings.binding.etBottomPaddingLines.setText("0")
                settings.binding.etBottomPaddingLines.selectAll()
            }

            settings.viewModel.preferenceRepo.preferenceDao.setInt(
                value = if (bottomPadding in 0..100) bottomPadding else 0,
                keyName = PreferenceKey.PrinterSettingPrinterBottomPaddingLines.key
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
