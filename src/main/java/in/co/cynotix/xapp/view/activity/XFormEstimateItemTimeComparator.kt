/*
 * Compares two values as XInvoiceItem by timestamp through DaoHelpersX; any non-XInvoiceItem
 * argument makes the cast throw ClassCastException.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

class XFormEstimateItemTimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        DaoHelpersX.compareXInvoiceItemTime(a as XInvoiceItem, (b as XInvoiceItem).timeStamp)
}
