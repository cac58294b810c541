/*
 * Waits 700 ms; if the service charge amount field still has focus, derives the charge from that
 * amount, waits another 500 ms, then recalculates the total.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.util.enumeration.CalculateBillTask
import kotlinx.coroutines.delay

internal suspend fun serviceChargeAmountFocusCheck(formEstimate: FormEstimate) {
    delay(700)
    if (formEstimate.binding.etServiceCharge.hasFocus()) {
        formEstimate.formEstimateVM.calculateServiceCharge(
            CalculateBillTask.SERVICE_CHARGE_FROM_AMOUNT
        )
        delay(500)
        formEstimate.formEstimateVM.calculateTotalAmount()
    }
}
