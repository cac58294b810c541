package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

/**
 * Orders invoice items newest first by their time stamp.
 */
class XFormSaleSortedByDescendingComparator: Comparator<XInvoiceItem> {
    override fun compare(o1: XInvoiceItem, o2: XInvoiceItem): Int {
        // The arguments are swapped so larger time stamps sort first, for example 200 before 100.
        return compareValues(o2.timeStamp, o1.timeStamp)
    }
}
