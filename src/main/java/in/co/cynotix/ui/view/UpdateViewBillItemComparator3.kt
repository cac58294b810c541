/*
 * Sorts bill items through DaoHelpers.compareBillItemTime, which receives the first item and the
 * second item's timestamp.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem

class UpdateViewBillItemComparator3: Comparator<BillItem> {
        override fun compare(o1: BillItem, o2: BillItem): Int {
            return DaoHelpers.compareBillItemTime(o1, o2.timeStamp)
        }
    }
