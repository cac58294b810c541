/*
 * Opens the form's date picker for the bill date on click; the clicked view is not used.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

internal class InitializeListenersDateClick(private val expense: FormExpense) : (View) -> Unit {
    override fun invoke(view: View) {
        expense.showDatePicker(DateType.BillDate, null)
    }
}
