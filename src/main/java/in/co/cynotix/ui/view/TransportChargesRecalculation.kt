/*
 * After half a second, recomputes the total amount, but only while the transport charges field
 * still has focus.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

suspend fun recalculateTransportCharges(formSaleReturn: FormSaleReturn) {
    delay(500)
    if (formSaleReturn.binding.etTransportCharges.hasFocus()) {
        formSaleReturn.viewModel.calculateTotalAmount()
    }
}
