/*
 * Orders bill items by item name. A missing item or name counts as an empty string.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import kotlin.comparisons.compareValues

class ItemNameComparator : Comparator<BillItem> {
    override fun compare(o1: BillItem, o2: BillItem): Int = compareValues(
        a = o1.item?.itemName ?: "",
        b = o2.item?.itemName ?: "",
    )
}
