package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

/**
 * UpdateAdaptersDescendingComparator
 * Sorts XInvoiceItem objects for the adapters in descending order by timestamp.
 */

class UpdateAdaptersDescendingComparator<T : Any> : Comparator<T> {

    /**
     * compare
     * This function returns descending order integer comparison.
     *
     * @param lhs The first item.
     * @param rhs The second item.
     * @return The comparison result.
     */

    override fun compare(lhs: T, rhs: T): Int {
        // Both casts throw on other types. The ordering is delegated to
        // DaoHelpers.compareXInvoiceItemTime with the right timeStamp.
        return DaoHelpersX.compareXInvoiceItemTime(lhs as XInvoiceItem, (rhs as XInvoiceItem).timeStamp)
    }
}
