package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.BillItem
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Comparator for BillItems based on their underlying ItemLocal names.
 */
class BillItemNameComparator : Comparator<BillItem> {
    override fun compare(o1: BillItem, o2: BillItem): Int {
        // Items with no linked item or name compare equal to each other and sort first.
        val name1 = o1.item?.itemName ?: ""
        val name2 = o2.item?.itemName ?: ""
        // Comparison is case-sensitive, so "Z" sorts before "a".
        return compareValues(name1, name2)
    }
}
