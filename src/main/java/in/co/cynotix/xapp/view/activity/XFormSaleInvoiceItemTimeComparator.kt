/*
 * Wraps DaoHelpersX for sorting invoice items; it receives the first item whole but only the
 * second item's time stamp.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

import java.util.Comparator

// Orders invoice items by time stamp, newest first.
class XFormSaleInvoiceItemTimeComparator : Comparator<XInvoiceItem> {
    override fun compare(a: XInvoiceItem, b: XInvoiceItem): Int {
        return DaoHelpersX.compareXInvoiceItemTime(a, b.timeStamp)
    }
}
