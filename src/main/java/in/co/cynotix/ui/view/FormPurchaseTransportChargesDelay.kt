/*
 * After 500 ms, recalculates the total only if the transport charges field still has focus.
 */
package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

internal class FormPurchaseTransportChargesDelay(private val formPurchase: FormPurchase) {
    suspend fun run() { delay(500); val activity = formPurchase; if (activity.binding.etTransportCharges.hasFocus()) activity.viewModel.calculateTotal() }
}
