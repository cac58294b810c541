/*
 * Opens the bill-date picker, capped by the delivery and e-way bill dates.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import `in`.co.cynotix.util.enumeration.DateType

internal class FormPurchaseBillDateClickListener(private val formPurchase: FormPurchase) : (View) -> Unit {
    /**
     * A date counts only when positive, and the earlier one wins: delivery 100 with e-way 80 gives
     * 80, and neither set gives null.
     */
    override fun invoke(view: View) { val activity = formPurchase; val eWayBillLimit = if (activity.viewModel.eWayBillDate > 0L) activity.viewModel.eWayBillDate else null; val maxDate = if (activity.viewModel.deliveryDate > 0L && (eWayBillLimit == null || activity.viewModel.deliveryDate < eWayBillLimit)) activity.viewModel.deliveryDate else eWayBillLimit; activity.showDatePicker(DateType.BillDate, maxDate) }
}
