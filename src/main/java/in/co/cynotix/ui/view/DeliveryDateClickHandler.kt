package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

/**
 * Handles delivery date picker click event.
 *
 * Shows DatePicker for delivery date selection.
 */
internal class DeliveryDateClickHandler(
    private val activity: FormPurchaseReturn
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Like the E-Way Bill date, the delivery date is picked against billDateStamp.
        activity.showDatePicker(DateType.DeliveryDate, activity.viewModel.billDateStamp)
    }
}
