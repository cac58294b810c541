/*
 * Handles ViewReportEndDay buttons, picked by int. Mode 0 checks the date range and builds the
 * report, 1 starts thermal printing, and any other value closes the screen.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import `in`.co.cynotix.R
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.launch

class ViewReportEndDayClickListener(val day: ViewReportEndDay, val int: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (int) {
            0 -> { validateParameters(day) }
            1 -> { printRtfView(day) }
            else -> { goBack(day) }
        }
    }

    private fun validateParameters(day: ViewReportEndDay) {
        // An inverted range resets both cut-off times to 0, before the text fields are checked.
        // For example, start 1000 and end 500 both become 0.
        if (day.getViewModel().cutOffStartMillis > day.getViewModel().cutOffEndMillis) {
            day.getViewModel().cutOffStartMillis = 0L
            day.getViewModel().cutOffEndMillis = 0L
        }
        try {
            // The !! throws if a date field is missing. That error, and any failure in
            // buildReport, is caught and logged instead of ending the click with a crash.
            val startDate = day.findViewById<AppCompatAutoCompleteTextView>(R.id.ddStartDate)!!.text.toString()
            val endDate = day.findViewById<AppCompatAutoCompleteTextView>(R.id.ddEndDate)!!.text.toString()
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                day.buildReport()
            } else {
                day.showToast("Please choose Start Date & End Day to continue.")
            }
        } catch(e: Exception) {
            Utils.logError(e, "ViewReportEndDay : ", " validateParameters : ")
        }
    }


    private fun printRtfView(day: ViewReportEndDay) {
        try {
            // Printing is skipped silently unless Bluetooth and location are allowed, Bluetooth is
            // on and the printer service reported the printer connected. A null flag counts as not
            // ready.
            if (day.bluetoothPermissionGranted == true && day.bluetoothEnabled == true && day.locationPermissionGranted == true && day.getViewModel().isEndDayRunning) {
                // The try covers only the checks and the launch call. Errors thrown inside
                // printThermalView surface in the coroutine, not in this catch.
                day.launch { day.printThermalView() }
            }
        } catch (e: java.lang.Exception) {
            Utils.logError(e, "ViewReportEndDay : ", " printBill : ")
        }
    }

    private fun goBack(day: ViewReportEndDay) {
        day.finish()
    }

}
