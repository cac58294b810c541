/*
 * Waits half a second, then acts only if the service charge amount field still has focus. It
 * derives the charge from the amount, waits again and recomputes the total.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

suspend fun recalculateServiceChargeFromAmount(formSaleReturn: FormSaleReturn) {
    delay(500L)
    formSaleReturn.apply {
        binding.run {
            if (etServiceCharge.hasFocus()) {
                viewModel.calculateServiceCharge(CalculateBillTask.SERVICE_CHARGE_FROM_AMOUNT)
                delay(500L)
                viewModel.calculateTotalAmount()
            }
        }
    }
}
