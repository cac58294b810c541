/*
 * Orders bill items with DaoHelpers.compareBillItemTime, passing the first item whole but only the
 * second item's timeStamp.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem

 class FormEstimateTimeStampComparator<T> : Comparator<BillItem> {
    override fun compare(o1: BillItem, o2: BillItem): Int {
        return DaoHelpers.compareBillItemTime(o1, o2.timeStamp)
    }
}
