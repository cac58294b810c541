/*
 * Orders items by createdStamp in ascending natural order through compareValues.
 */
package `in`.co.cynotix.ui.view

import `in`.co.cynotix.data.model.Item

internal class ItemCreatedStampComparator : Comparator<Item> {
    override fun compare(o1: Item, o2: Item): Int {
        return compareValues(o1.createdStamp, o2.createdStamp)
    }
}
