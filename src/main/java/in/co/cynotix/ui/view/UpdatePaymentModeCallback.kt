/*
 * Confirmation callback that changes the payment mode of the sale's earliest money-in, but only
 * when the user confirmed and the sale is not locked.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.enumeration.PaymentMode

internal class UpdatePaymentModeCallback(
    private val home: Home,
    private val sale: Sale,
    private val mode: PaymentMode,
) : (Boolean) -> Unit {
    override fun invoke(
        isConfirmed: Boolean,
    ) {
        if (isConfirmed) {
            val paidSale = home.getViewModel().paymentRepo.isSaleLocked()
            if (paidSale) return
            // A missing UUID or a sale with no money-ins ends the callback with no update.
            // Money-ins without a createdStamp count as 0, so they are picked first.
            val saleUuid = sale._localUUID ?: return
            // Pick the earliest money-in by createdStamp
            val earliestMoneyIn = sale.moneyIns
                .minByOrNull { it.createdStamp ?: 0L }
                ?: return
            val moneyUuid = earliestMoneyIn._localUUID ?: return
            home.getViewModel().updatePaymentMode(saleUuid, moneyUuid, mode)
        }
    }
}
