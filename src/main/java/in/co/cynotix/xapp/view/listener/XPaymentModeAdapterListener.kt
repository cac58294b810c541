/*
 * Reports a payment-mode click action together with its sale record.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XPaymentModeAdapterListener {
    fun onPaymentModeAction(action: XClickAction, sale: XSale)
}
