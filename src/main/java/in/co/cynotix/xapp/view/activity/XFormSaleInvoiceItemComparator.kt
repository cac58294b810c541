/*
 * Orders invoice items by passing the left item and the right item's timestamp to a time
 * comparison helper.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

internal class XFormSaleInvoiceItemComparator : Comparator<XInvoiceItem> {
    override fun compare(left: XInvoiceItem, right: XInvoiceItem): Int {
        return DaoHelpersX.compareXInvoiceItemTime(left, right.timeStamp)
    }
}
