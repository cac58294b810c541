package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

/**
 * PurchaseFormDescendingComparator
 * Sorts XInvoiceItem objects of the purchase form in descending order by timestamp.
 */

class PurchaseFormDescendingComparator<T : Any> : Comparator<T> {

    /**
     * compare
     * This function returns descending order integer comparison.
     *
     * @param lhs The first item.
     * @param rhs The second item.
     * @return The comparison result.
     */

    override fun compare(lhs: T, rhs: T): Int {
        // Non-XInvoiceItem elements throw ClassCastException. The result comes from
        // DaoHelpers.compareXInvoiceItemTime using the right item's timeStamp only.
        return DaoHelpersX.compareXInvoiceItemTime(lhs as XInvoiceItem, (rhs as XInvoiceItem).timeStamp)
    }
}
