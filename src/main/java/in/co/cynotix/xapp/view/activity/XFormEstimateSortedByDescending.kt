/*
 * Comparator that delegates to DaoHelpersX.compareXInvoiceItemTime, passing the whole first item
 * but only the second item's timeStamp.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

class XFormEstimateSortedByDescending : Comparator<XInvoiceItem> {
    override fun compare(o1: XInvoiceItem, o2: XInvoiceItem): Int {
        return DaoHelpersX.compareXInvoiceItemTime(o1, o2.timeStamp)
    }
}
