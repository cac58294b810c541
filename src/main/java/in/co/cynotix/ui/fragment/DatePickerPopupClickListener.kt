/*
 * Routes date popup clicks by mode: 0 and 1 open the start or end date picker, 2 closes the popup,
 * and any other value confirms through the listener and then closes.
 */
package `in`.co.cynotix.ui.fragment

import android.view.View

class DatePickerPopupClickListener(val popup: DatePickerPopup, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                popup.showDatePicker("START_DATE")
            }
            1 -> {
                popup.showDatePicker("END_DATE")
            }
            2 -> {
                popup.dismiss()
            }
            else -> {
                popup.listener.onConfirm()
                popup.dismiss()
            }
        }
    }
}
