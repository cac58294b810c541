/*
 * Reports a click action on an invoice item together with its list position.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem
import `in`.co.cynotix.xapp.util.enums.XClickAction

interface XItemSelectorAdapterListener {
    fun onItemSelectorAction(action: XClickAction, position: Int, item: XInvoiceItem)
}
