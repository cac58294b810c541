/*
 * Opens the e-way bill date picker, passing the bill date stamp as the picker's date bound.
 */
package `in`.co.cynotix.ui.view

import android.view.View

import `in`.co.cynotix.util.enumeration.DateType

internal class FormPurchaseEWayBillDateClickListener(private val formPurchase: FormPurchase) : (View) -> Unit {
    override fun invoke(view: View) { val activity = formPurchase; activity.showDatePicker(DateType.EWayBillDate, activity.viewModel.billDateStamp) }
}
