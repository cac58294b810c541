/*
 * Compares two invoice items by passing the first item and the second item's timeStamp to
 * DaoHelpersX.compareXInvoiceItemTime.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

// Orders items by timestamp, newest first.
class AdaptersComparator<T> : Comparator<XInvoiceItem> {
    override fun compare(o1: XInvoiceItem, o2: XInvoiceItem): Int {
        return DaoHelpersX.compareXInvoiceItemTime(o1, o2.timeStamp)
    }
}
