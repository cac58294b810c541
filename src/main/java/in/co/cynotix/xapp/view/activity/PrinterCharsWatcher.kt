/*
 * On each edit of a field, writes its number as the printer chars setting. It goes both to the
 * repository and to the "printing" settings under the matching preference key.
 */
package `in`.co.cynotix.xapp.view.activity

import android.text.Editable
import android.text.TextWatcher
import `in`.co.cynotix.xapp.util.enums.XPreferenceKey

class PrinterCharsWatcher(private val settings: XSettings) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s.let {
            // Empty text and exactly "0" are skipped. Clearing the field, or typing 0 into it,
            // therefore leaves the last stored value in place.
            if(it.toString().isNotEmpty() && it.toString() != "0") {
                settings.repository.setPrinterCharsI(it.toString().toInt())
                settings.saveSetting(
                    "printing",
                    XPreferenceKey.PrinterSettingPrinterCharsI,
                    it.toString().toInt()
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
