/*
 * Orders bill items by item name; a missing item or name compares as an empty string.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import kotlin.comparisons.compareValues

class FormSaleRunningBillItemComparator : Comparator<BillItem> {

    override fun compare(o1: BillItem, o2: BillItem): Int = compareValues(o1.item?.itemName ?: "", o2.item?.itemName ?: "")
}
