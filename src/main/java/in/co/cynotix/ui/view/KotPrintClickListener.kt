/*
 * Handles the KOT print click. It logs the SelectItemsKot event, then shows a toast instead of
 * printing when tax is enabled or the mode is calculator billing. Otherwise it launches printKot
 * in a coroutine.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.util.enumeration.BillingMode
import `in`.co.cynotix.util.enumeration.EzoEvent
import kotlinx.coroutines.launch

class KotPrintClickListener(private val sale: FormSale): Function1<View, Unit> {
    override fun invoke(p1: View) {
        (sale.application as Ezo).logEvent(EzoEvent.SelectItemsKot)
        // Tax is checked first, so the calculator message never shows while tax is enabled.
        if (sale.viewModel.isTaxEnabled) {
            sale.showToast("You are in Demo Mode.")
        } else if(sale.viewModel.billingMode == BillingMode.CALCULATOR_BILLING) {
            sale.showToast("KOT print is not available for calculator mode.")
        } else {
            sale.launch {
                sale.printKot()
            }
        }
    }
}
