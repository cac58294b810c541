package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.model.BillItem

class FormSaleReturnTimeComparator3 : Comparator<BillItem> {

    // the most recent one comes first
    override fun compare(o1: BillItem, o2: BillItem): Int = DaoHelpers.compareBillItemTime(o1, o2.timeStamp)
}
