/*
 * Orders invoice items by time. It passes the first item and the second item's timeStamp to
 * DaoHelpersX.compareXInvoiceItemTime and returns that result unchanged.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

class InvoiceItemTimeComparator : Comparator<XInvoiceItem> {
    override fun compare(o1: XInvoiceItem, o2: XInvoiceItem): Int {
        val mO2Timestamp = o2.timeStamp //O2 before O1 ensures descending order
        return DaoHelpersX.compareXInvoiceItemTime(o1, mO2Timestamp)
    }
}
