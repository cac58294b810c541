/*
 * Turns a date chosen in a DatePickerDialog into a call on the owning BaseActivity. The picked
 * year, month and day are written into the activity's shared calendar, and the picker's tag then
 * selects which DateType is reported with that calendar's time in milliseconds. Calendar fields
 * that are not set here, such as the time of day, keep their earlier values.
 */
package `in`.co.cynotix.ui.view

import android.app.DatePickerDialog
import android.widget.DatePicker

import `in`.co.cynotix.util.enumeration.DateType

import java.util.Calendar

class BaseActivityDateSetListener(private val activity: BaseActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(range: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        activity.calendar.set(Calendar.YEAR, year)
        // DatePicker and Calendar.MONTH both count months from zero, so the value goes in
        // unchanged; March arrives as 2.
        activity.calendar.set(Calendar.MONTH, month)
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // the picker's tag tells which date field is being edited
        when (range.tag) {
            DateType.BillDueDate.value -> {
                activity.onDateChanged(DateType.BillDueDate, activity.calendar.timeInMillis)
            }
            DateType.DeliveryDate.value -> {
                activity.onDateChanged(DateType.DeliveryDate, activity.calendar.timeInMillis)
            }
            DateType.EWayBillDate.value -> {
                activity.onDateChanged(DateType.EWayBillDate, activity.calendar.timeInMillis)
            }
            else -> {
                // Any tag that matches none of the three values, including a null tag, is reported
                // as BillDate.
                activity.onDateChanged(DateType.BillDate, activity.calendar.timeInMillis)
            }
        }
    }
}
