/*
 * Receives the invoice item chosen from a search result.
 */
package `in`.co.cynotix.xapp.view.listener

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

interface XItemSearchSelectionListener {
    fun onSearchItemSelected(item: XInvoiceItem)
}
