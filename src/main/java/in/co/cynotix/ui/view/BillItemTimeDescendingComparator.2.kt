/*
 * Orders BillItem values by passing the first item and the second item's timeStamp to
 * DaoHelpers.compareBillItemTime; any other argument type throws on the cast.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem

class BillItemTimeDescendingComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return DaoHelpers.compareBillItemTime(p0 as BillItem, (p1 as BillItem).timeStamp)
    }
}
