/*
 * After 500 ms with the service charge percent field still focused, recomputes the charge from the
 * percentage, then after another 500 ms the total.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

internal suspend fun FormSale.recalculateOnServiceChargeFocus() {
    delay(500)
    if (binding.etServiceChargePercent.hasFocus()) {
        viewModel.calculateServiceCharge(CalculateBillTask.SERVICE_CHARGE_FROM_PERCENTAGE)
        delay(500)
        viewModel.calculateTotalAmount()
    }
}
