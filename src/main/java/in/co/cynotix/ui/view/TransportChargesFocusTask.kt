package `in`.co.cynotix.ui.view

import kotlinx.coroutines.delay

/**
 * Recalculates total after a short delay if transport charges still has focus.
 */
@Suppress("detekt:MagicNumber")
internal class TransportChargesFocusTask(
    private val activity: FormPurchaseReturn
) {
    suspend fun execute() {
        delay(500)
        // The recalculation runs only if focus is still on the field after 500 ms; leaving the
        // field earlier skips it.
        if (activity.binding.etTransportCharges.hasFocus()) {
            activity.viewModel.calculateTotalAmount()
        }
    }
}
