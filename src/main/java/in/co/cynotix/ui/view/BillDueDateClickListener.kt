/*
 * Opens the date picker for the bill due date, passing the current bill date stamp along with it.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

class BillDueDateClickListener(private val formSaleReturn: FormSaleReturn) : (View) -> Unit {
    override fun invoke(view: View) {
        formSaleReturn.showDatePicker(
            DateType.BillDueDate,
            formSaleReturn.viewModel.billDateStamp
        )
    }
}
