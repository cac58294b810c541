/*
 * Waits half a second, then acts only if the service charge percent field still has focus. It
 * derives the charge from the percentage, waits again and recomputes the total.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

suspend fun recalculateServiceChargeFromPercentage(formSaleReturn: FormSaleReturn) {
    delay(500L)
    formSaleReturn.apply {
        binding.run {
            if (etServiceChargePercent.hasFocus()) {
                viewModel.calculateServiceCharge(CalculateBillTask.SERVICE_CHARGE_FROM_PERCENTAGE)
                delay(500L)
                viewModel.calculateTotalAmount()
            }
        }
    }
}
