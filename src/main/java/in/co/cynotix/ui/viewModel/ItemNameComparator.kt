package `in`.co.cynotix.ui.viewModel

import `in`.co.cynotix.data.model.Item

import java.util.Locale

/**
 * Comparator for sorting Item objects by item name in lowercase in ascending order.
 */
internal class ItemNameComparator : java.util.Comparator<Item> {
    override fun compare(o1: Item, o2: Item): Int {
        // Lowercasing uses Locale.ROOT so the order does not change with device language; null
        // names become "" and sort first.
        val s1 = o1.itemName?.lowercase(Locale.ROOT) ?: ""
        val s2 = o2.itemName?.lowercase(Locale.ROOT) ?: ""
        return compareValues(s1, s2)
    }
}
