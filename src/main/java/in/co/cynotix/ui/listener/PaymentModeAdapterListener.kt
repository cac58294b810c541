package `in`.co.cynotix.ui.listener

import `in`.co.cynotix.data.model.Sale
import `in`.co.cynotix.util.enumeration.ClickAction

/**
 * Gets a payment action for a sale.
 */
interface PaymentModeAdapterListener {
    fun onPaymentModeAction(action: ClickAction, sale: Sale)
}
