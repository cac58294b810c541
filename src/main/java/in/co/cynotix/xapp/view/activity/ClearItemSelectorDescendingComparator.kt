package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

/**
 * ClearItemSelectorDescendingComparator
 * This class is used to sort XInvoiceItem objects in descending order by timestamp.
 */

class ClearItemSelectorDescendingComparator<T : Any> : Comparator<T> {

    /**
     * Compare two XInvoiceItem objects by their timestamp values.
     * Sorting is done in descending order, so the greater timestamp comes first.
     *
     * @param lhs The first item.
     * @param rhs The second item.
     * @return Negative number if lhs should come first, positive if rhs should come first, or zero if they are equal.
     */

    override fun compare(lhs: T, rhs: T): Int {
        // Both arguments are cast to XInvoiceItem, so any other element type throws
        // ClassCastException. Only the right item's timeStamp is passed, and the order depends on
        // DaoHelpers.compareXInvoiceItemTime.
        return DaoHelpersX.compareXInvoiceItemTime(lhs as XInvoiceItem, (rhs as XInvoiceItem).timeStamp)
    }
}
