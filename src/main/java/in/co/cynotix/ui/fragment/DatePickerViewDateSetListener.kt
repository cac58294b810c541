/*
 * Takes the date chosen in a DatePickerDialog and writes it into the view's shared calendar. The
 * dialog's tag decides whether it becomes the from or the to bound, and then the filter result is
 * sent.
 */
package `in`.co.cynotix.ui.fragment

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.co.cynotix.util.Utils
import java.util.Calendar

class DatePickerViewDateSetListener(val view: DatePickerView) : DatePickerDialog.OnDateSetListener  {
    override fun onDateSet(datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        view.calendar.set(Calendar.YEAR, year)
        view.calendar.set(Calendar.MONTH, monthOfYear)
        view.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Only "FROM_DATE" and "TO_DATE" update a field; any other tag still reaches
        // sendFilterResult.
        val tag = datePicker.tag.toString()

        val time = view.calendar.timeInMillis
        try {
            val startFormattedDate = Utils.convertDateShort(time)
            if (tag == "FROM_DATE") {
                // Both bounds come from the same picked time: the from bound through
                // getStartOfDayTimeStamp, the to bound through getEndOfDayTimeStamp, and both show
                // the same short label.
                view.fromDate = Utils.getStartOfDayTimeStamp(time)
                view.binding.ddFromDate.setText(startFormattedDate)
            } else if (tag == "TO_DATE") {
                view.toDate = Utils.getEndOfDayTimeStamp(time)
                view.binding.ddToDate.setText(startFormattedDate)
            }
            view.sendFilterResult()
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            Utils.logError(ex, "DatePickerView:", " applyDate : ")
        }
    }
}
