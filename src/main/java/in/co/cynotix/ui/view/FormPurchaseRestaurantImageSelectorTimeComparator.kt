/*
 * Supplies a BillItem Comparator that hands all of its ordering to DaoHelpers.compareBillItemTime.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem

/**
 * Sorts items by timestamp, latest first.
 */
class FormPurchaseRestaurantImageSelectorTimeComparator: Comparator<BillItem> {
    override fun compare(
        o1: BillItem,
        o2: BillItem
    ): Int {
        // The first item is passed whole, but the second is passed only as its timeStamp.
        return DaoHelpers.compareBillItemTime(o1, o2.timeStamp)
    }
}
