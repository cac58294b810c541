package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.xapp.data.remote.model.XInvoiceItem

/**
 * UpdatePurchaseNameComparator
 * Sorts XInvoiceItem objects in ascending order by item name.
 */

class UpdatePurchaseNameComparator<T : Any> : Comparator<T> {

    /**
     * compare
     * This function compares two item names.
     *
     * @param lhs The first item.
     * @param rhs The second item.
     * @return The comparison result.
     */

    override fun compare(lhs: T, rhs: T): Int {
        // compareValues puts a null itemName before any non-null name. Names compare by String
        // order, which is case-sensitive, so "Z" sorts before "a".
        return compareValues((lhs as XInvoiceItem).itemName, (rhs as XInvoiceItem).itemName)
    }
}
