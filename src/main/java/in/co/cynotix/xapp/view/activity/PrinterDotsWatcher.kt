/*
 * Keeps the printer dots setting in step with a field on each edit. The parsed number is written
 * to the repository and saved under "printing" with its preference key.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

class PrinterDotsWatcher(private val settings: XSettings) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s.let {
            // Nothing is saved when the text is empty or is just "0". The last stored dots value
            // stays in place while the field is cleared.
            if(it.toString().isNotEmpty() && it.toString() != "0") {
                settings.repository.setPrinterDotsI(
                    it.toString().toInt()
                )
                settings.saveSetting(
                    "printing",
                    XPreferenceKey.PrinterSettingPrinterDotsI,
                    it.toString().toInt()
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
