/*
 * After 500 ms, recomputes the total only if the transport charges field still has focus.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

internal suspend fun FormSale.recalculateOnTransportChargesFocus() {
    delay(500)
    if (binding.etTransportCharges.hasFocus()) {
        viewModel.calculateTotalAmount()
    }
}
