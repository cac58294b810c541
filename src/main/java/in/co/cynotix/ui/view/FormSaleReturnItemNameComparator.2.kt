/*
 * Orders bill items by item name in natural string order, treating a missing item or name as
 * empty.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import kotlin.comparisons.compareValues

class FormSaleReturnItemNameComparator : Comparator<BillItem> {

    override fun compare(item1: BillItem, item2: BillItem): Int =
        compareValues(item1.item?.itemName ?: "", item2.item?.itemName ?: "")
}
