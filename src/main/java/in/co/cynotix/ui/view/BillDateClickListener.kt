/*
 * Opens the bill-date picker seeded with the earliest of today's start, the e-way bill date and
 * the delivery date, skipping any stamp that is zero or negative.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

class BillDateClickListener(private val formSaleReturn: FormSaleReturn) : (View) -> Unit {
    override fun invoke(it: View) {
        val viewModel = formSaleReturn.viewModel
        // The earliest positive stamp of the three is passed to the picker
        val todayStamp = if (viewModel.todayStartStamp > 0) viewModel.todayStartStamp else null
        val eWayBillDateStamp =
            if (viewModel.eWayBillDateStamp > 0 && (todayStamp == null || viewModel.eWayBillDateStamp < todayStamp)) viewModel.eWayBillDateStamp else todayStamp
        // Example: today 1000, e-way 0 and delivery 800 give an e-way value of 1000, then 800 is
        // passed; if all three are zero, the picker gets null.
        val deliveryDateStamp =
            if (viewModel.deliveryDateStamp > 0 && (eWayBillDateStamp == null || viewModel.deliveryDateStamp < eWayBillDateStamp)) viewModel.deliveryDateStamp else eWayBillDateStamp
        formSaleReturn.showDatePicker(
            DateType.BillDate,
            deliveryDateStamp
        )
    }
}
