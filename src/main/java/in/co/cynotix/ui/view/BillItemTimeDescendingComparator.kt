/*
 * Orders bill items through DaoHelpers.compareBillItemTime, passing the first item but only the
 * second item's timeStamp.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem

internal class BillItemTimeDescendingComparator : Comparator<BillItem> {
    override fun compare(o1: BillItem, o2: BillItem): Int {
        return DaoHelpers.compareBillItemTime(o1, o2.timeStamp)
    }
}
