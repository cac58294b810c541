package `in`.co.cynotix.ui.listener

/**
 * Gets the birth day and month picked, both counted from 1.
 */
interface BirthDateMonthListener {
    fun onMonthDateSelected(day: Int, month: Int)
}
