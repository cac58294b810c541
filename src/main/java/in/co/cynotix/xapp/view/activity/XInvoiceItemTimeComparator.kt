package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

// Orders items by time stamp, newest first: the second item's time stamp is compared against the first item.
class XInvoiceItemTimeComparator <T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Throws ClassCastException if either element is not an XInvoiceItem.
        val lastModifiedFirstItemTimeStamp = (second as XInvoiceItem).timeStamp
        return DaoHelpersX.compareXInvoiceItemTime((first as XInvoiceItem), lastModifiedFirstItemTimeStamp)
    }
}
