package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

// Orders invoice items by their time stamp, newest first.
class XFormSaleFetchPartyItemPriceMapComparator<T> : Comparator<T> {
    /**
     * Both values must be XInvoiceItem; any other type throws on the cast.
     */
    override fun compare(o1: T, o2: T): Int {
        return DaoHelpersX.compareXInvoiceItemTime(o1 as XInvoiceItem, (o2 as XInvoiceItem).timeStamp)
    }
}
