/*
 * Opens the e-way bill date picker on click, passing the current bill date stamp to
 * showDatePicker.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

internal class EWayBillDateListener(private val formSale: FormSale) : (View) -> Unit {
    override fun invoke(view: View) =
        formSale.showDatePicker(DateType.EWayBillDate, formSale.viewModel.billDateStamp)
}
