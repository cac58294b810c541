package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem

/**
 * Custom Comparator for sorting BillItem objects based on their timeStamp property,
 * in descending order - newer items first.
 */
class FormPurchaseReturnRestaurantImageSelectorTimeComparator : Comparator<BillItem> {
    /**
     * The ordering comes entirely from DaoHelpers.compareBillItemTime, which is given the left
     * item and only the right item's timeStamp.
     */
    override fun compare(left: BillItem, right: BillItem): Int =
        DaoHelpers.compareBillItemTime(left, right.timeStamp)
}
