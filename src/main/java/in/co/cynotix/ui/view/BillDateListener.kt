/*
 * A click handler for the bill date field that opens the bill date picker, passing showDatePicker
 * the earliest of the due, e-way bill and delivery stamps.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

internal class BillDateListener(private val formSale: FormSale) : (View) -> Unit {
    override fun invoke(view: View) {
        // earliest of the set dates, or null when none is set
        var dateInMillis: Long? = null
        // A stamp of zero or less counts as unset and is skipped; e.g. due 1000, e-way 800 and
        // delivery 0 give 800.
        if (formSale.viewModel.dueDateStamp > 0L) {
            dateInMillis = formSale.viewModel.dueDateStamp
        }
        if (formSale.viewModel.eWayBillDateStamp > 0L) {
            if (dateInMillis == null || formSale.viewModel.eWayBillDateStamp < dateInMillis) {
                dateInMillis = formSale.viewModel.eWayBillDateStamp
            }
        }
        if (formSale.viewModel.deliveryDateStamp > 0L) {
            if (dateInMillis == null) {
                dateInMillis = formSale.viewModel.deliveryDateStamp
            } else if (formSale.viewModel.deliveryDateStamp < dateInMillis) {
                dateInMillis = formSale.viewModel.deliveryDateStamp
            }
        }
        formSale.showDatePicker(DateType.BillDate, dateInMillis)
    }
}
