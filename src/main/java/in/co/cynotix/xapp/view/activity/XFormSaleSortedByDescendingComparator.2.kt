package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

/**
 * Ordering is left entirely to DaoHelpers, which gets the first whole item but only the second
 * item's timestamp.
 */
class XFormSaleSortedByDescendingComparator : Comparator<XInvoiceItem> {
    override fun compare(item1: XInvoiceItem, item2: XInvoiceItem): Int {
        return DaoHelpers.compareXInvoiceItemTime(item1, item2.timeStamp)
    }
}
