package `in`.co.cynotix.ui.listener

/**
 * Gets the picked date range, in epoch millis.
 */
interface ReportDatePickerListener {
    fun onDateSelected(startDate: Long, endDate: Long)
}
