package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.util.enumeration.DateType

/**
 * Handles bill date picker click event.
 *
 * Shows DatePicker for bill date selection.
 */
internal class BillDateClickHandler(
    private val activity: FormPurchaseReturn
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Bill date passes no reference timestamp, unlike the E-Way Bill and delivery date
        // pickers.
        activity.showDatePicker(DateType.BillDate, null)
    }
}
