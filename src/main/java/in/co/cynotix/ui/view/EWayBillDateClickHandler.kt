package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

/**
 * Handles E-Way Bill date picker click event.
 *
 * Shows DatePicker for E-Way Bill date selection.
 */
internal class EWayBillDateClickHandler(
    private val activity: FormPurchaseReturn
) : (View) -> Unit {
    override fun invoke(v: View) {
        // billDateStamp is passed as the reference date for this picker.
        activity.showDatePicker(DateType.EWayBillDate, activity.viewModel.billDateStamp)
    }
}
