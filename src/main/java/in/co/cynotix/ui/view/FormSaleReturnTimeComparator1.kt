/*
 * Orders bill items through a shared helper given the first item and the second's timestamp.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem

class FormSaleReturnTimeComparator1 : Comparator<BillItem> {

    override fun compare(o1: BillItem, o2: BillItem): Int = DaoHelpers.compareBillItemTime(o1, o2.timeStamp)
}
