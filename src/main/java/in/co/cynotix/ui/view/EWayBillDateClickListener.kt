/*
 * Opens the date picker for the e-way bill date, passing the current bill date stamp along with
 * it.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

class EWayBillDateClickListener(private val formSaleReturn: FormSaleReturn) : (View) -> Unit {
    override fun invoke(it: View) {
        formSaleReturn.showDatePicker(
            DateType.EWayBillDate,
            formSaleReturn.viewModel.billDateStamp
        )
    }
}
