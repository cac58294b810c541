/*
 * Waits 500 ms, and only if the service charge field still has focus, recalculates the charge from
 * the amount and then, after another 500 ms, the total.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

suspend fun refreshServiceCharge(sale: FormSale) {
    delay(500L)
    if (sale.binding.etServiceCharge.hasFocus()) {
        sale.viewModel.calculateServiceCharge(
            CalculateBillTask.SERVICE_CHARGE_FROM_AMOUNT
        )
        delay(500L)
        sale.viewModel.calculateTotalAmount()
    }
}
