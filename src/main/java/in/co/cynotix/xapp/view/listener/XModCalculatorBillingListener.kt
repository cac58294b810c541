/*
 * Receives the invoice item whenever it changes during billing.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

interface XModCalculatorBillingListener {
    fun onBillingItemChanged(item: XInvoiceItem)
}
